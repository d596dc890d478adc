/*
 * Root graph: it hands out the activity-injector factory and the white-list injector.
 */
package app.alretia.di;

public interface AppComponent {
    ViewComponentFactory getInjectorComponent();

    AlreTiaInjector getViewComponentFactory();

}
