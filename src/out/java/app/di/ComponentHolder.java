package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.telvedex.app.presentation.di.Injector;
import com.telvedex.app.presentation.di.component.ApplicationComponent;
import com.telvedex.app.presentation.di.component.ViewComponent;

/**
 * The entry points' way into the application graph, kept by Injector.
 */
public enum ComponentHolder {
    INSTANCE;

    public static void initialize(Application app) {
        Injector.INSTANCE.initApplicationComponent(app);
    }

    public static ViewComponent createComponent(AppCompatActivity context) {
        return Injector.INSTANCE.initViewComponent(context);
    }

    public static ApplicationComponent getComponent() {
        return Injector.INSTANCE.getApplicationComponent();
    }

    public static ApplicationComponent get() {
        return getComponent();
    }
}
