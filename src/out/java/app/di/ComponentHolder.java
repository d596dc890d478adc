/*
 * Keeps one application-wide Dagger AppComponent in an enum singleton and builds per-activity
 * ActivityComponents from it. init must run before createComponent. createComponent first stores
 * the app component's subcomponent factory in a ComponentHolderViewModel tied to the activity, so
 * the factory outlives activity recreation. It then asks that factory for a new ActivityComponent
 * built with an ActivityModule for the given context.
 */
package app.di;

import androidx.appcompat.app.d_2;

import com.telvedex.TelveDexApplication;

import app.di2.ActivityComponent;
import app.di2.AppComponent;
import app.di2.DaggerAppComponent;
import app.di2.ScopedComponentFactory;

import app.di3.ActivityModule;
import app.di3.AppModule;

public enum ComponentHolder {
    INSTANCE;

    private AppComponent component;

    /**
     * Initialize the dagger components.
     */
    public final void init(TelveDexApplication app) {
        INSTANCE.component = DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .build();
    }

    /**
     * Create a Dagger ActivityComponent.
     *
     * This method will create and retain an ActivityComponent until the activity's host goes bye bye.
     */
    public final ActivityComponent createComponent(d_2 context) {
        ComponentHolderViewModel viewModel = ComponentHolderViewModel.Factory.get(context);
        ActivityComponent activityComponent = null;

        // Only the first call for a host fetches the subcomponent factory; later calls reuse the
        // one the view model kept. If init has not run, null is stored and the next call tries
        // again.
        if (viewModel.getComponent() == null) {
            AppComponent appComponent = INSTANCE.component;
            viewModel.setComponent(appComponent != null ? appComponent.getSubcomponent() : null);
        }

        ScopedComponentFactory factory = viewModel.getComponent();
        if (factory != null) {
            activityComponent = factory.activity(new ActivityModule(context));
        }
        // Reached when init has not run, so no factory exists, or when the factory produced no
        // component.
        if (activityComponent == null) {
            throw new IllegalArgumentException(
                    "Trying to create dagger components with a destroyed Application/ComponentHolder.");
        }
        return activityComponent;
    }

    public final AppComponent getComponent() {
        return component;
    }
}
