/*
 * Turns an ActivityHolder into an ActivityInjector for AlreTiaActivity.
 */
package app.alretia.di;

import injection.ActivityHolder;

public interface ViewComponentFactory {
    ActivityInjector create(ActivityHolder activityHolder);
}
