/*
 * Holds only a static helper that gets the AppWidgetManager from
 * AppModule.provideAppWidgetManager; the class is abstract and declares no get() of its own.
 */
package app.di3;

import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class AppWidgetManagerFactory implements Factory<AppWidgetManager> {

    public static AppWidgetManager provideAppWidgetManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppWidgetManager());
    }
}
