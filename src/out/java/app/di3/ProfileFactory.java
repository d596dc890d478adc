/*
 * Supplies a WidgetViewModel by calling AppModule.provideLocalStorage on the held module each time
 * get() runs.
 */
package app.di3;

import app.widget.WidgetViewModel;
import dagger.internal.Factory;
import di.internal.Preconditions;

public final class ProfileFactory implements Factory<WidgetViewModel> {

    private final AppModule component;

    public ProfileFactory(AppModule component) {
        this.component = component;
    }

    public static ProfileFactory create(AppModule component) {
        return new ProfileFactory(component);
    }

    public static WidgetViewModel provideProfile(AppModule instance) {
        // Takes no other dependencies, so the module alone decides which object is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage());
    }

    @Override
    public WidgetViewModel get() {
        return provideProfile(component);
    }
}
