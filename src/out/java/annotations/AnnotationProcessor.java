/*
 * Annotation processor that generates nothing and claims every annotation type it is offered in
 * each round.
 */
package annotations;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

public final class AnnotationProcessor extends AbstractProcessor {

    @Override
    public boolean process(final Set<? extends TypeElement> annotations, final RoundEnvironment roundEnv) {

        // Returning true claims the offered annotations, so later processors are not asked to
        // handle them.
        return true;
    }
}
