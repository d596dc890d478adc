/*
 * Builds activity-scoped objects from the one AppCompatActivity given at construction, and each
 * provide method creates a new object per call.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import app.list.RowAdapter;
import navigation.FeatureNavigator;
import navigation.FeatureNavigatorImpl;

/**
 * Provides activity-level dependencies.
 */
public final class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call wraps the held activity in a new FeatureNavigatorImpl.
     */
    public final FeatureNavigator provideActivityHelper() {
        return new FeatureNavigatorImpl(activity);
    }

    public final RowAdapter provideScreenState() {
        return new RowAdapter();
    }
}
