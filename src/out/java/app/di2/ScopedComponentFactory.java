/*
 * Contract for turning an ActivityModule into an ActivityInjector for activity-level injection.
 */
package app.di2;

import app.di3.ActivityModule;

public interface ScopedComponentFactory {
    ActivityInjector createActivityComponent(ActivityModule activityModule);
}
