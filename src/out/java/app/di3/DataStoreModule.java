/*
 * Builds the k3.a_2 value from the Application by constructing j3.a_2 with a fixed name string and
 * returning the result of its a().
 */
package app.di3;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreModule {

    public final k3.a_2 createDataStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        return new j3.a_2(application, "rx-telvedex-datastore").a();
    }

}
