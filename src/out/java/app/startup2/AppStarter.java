/*
 * Enum singleton whose start passes each argument to Intrinsics.g and then forwards both unchanged
 * to AppInitializer.INSTANCE.initialize.
 */
package app.startup2;

import android.app.Application;

import app.initializer.AppInitializer;
import app.state4.StateProvider;

import kotlin.jvm.internal.Intrinsics;

public enum AppStarter {
    INSTANCE;

    public final void start(Application application, StateProvider inputLocator) {
        Intrinsics.g(application, "application");
        Intrinsics.g(inputLocator, "inputLocator");
        AppInitializer.INSTANCE.initialize(application, inputLocator);
    }
}
