/*
 * Rewrites a Firebase registrar's component list so that each named component builds its instance
 * inside a Trace section labelled with its name. Unnamed components pass through unchanged, and
 * the output keeps the input order and count.
 */
package app.registrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistrarImpl implements ComponentRegistrarProcessor {

    /**
     * Ends the section in finally, so the section closes even when the factory throws; the
     * factory's result is returned unchanged.
     */
    private final static Object invokeTraced(String componentName,
                                             Component component,
                                             ComponentContainer componentContainer) {
        try {
            Trace.beginSection(componentName);
            return component.getFactory()
                    .create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    // Named components get a factory that runs inside a trace section
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List components = new ArrayList<>();
        for (Component component : componentRegistrar.getComponents()){
            String componentName = component.getName();
           if (componentName != null){
               // component is reassigned on the next line, so the lambda cannot capture it; this
               // final copy keeps the original factory for invokeTraced.
               Component tracedComponent = component;
               component = component.withFactory(componentContainer ->
                       invokeTraced(componentName,
                               tracedComponent,
                               componentContainer));
           }
           components.add(component);
        }
        return components;
    }
}
