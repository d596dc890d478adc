package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.data.ConnectionSettings;
import app.data.DataStoreSuccessCounter;
import app.data.ReactiveConnectionSettings;
import app.data.SharedPrefsServerLocation;
import app.data.SuccessCounter;
import app.presentation.contract.ConnectionController;
import app.presentation.contract.ServerEditor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module that provides repositories/data sources for accessing data persistently on the device.
 */
public final class StorageModule {

    /**
     * Provides a repository for saving settings.
     *
     * @param connectionSettingsRepository repository/data source for accessing connection settings.
     */
    public final ConnectionController provideVpnSettingsRepository(
            ConnectionSettings connectionSettingsRepository
    ) {
        // Throws on a null repository, naming the parameter, before any wrapper is built.
        Intrinsics.checkNotNullParameter(connectionSettingsRepository, "connectionSettingsRepository");

        return new ReactiveConnectionSettings(connectionSettingsRepository);
    }

    public final SuccessCounter provideConnectionCountRepository(k3.a_2 dataStore) {
        // The store argument is passed on as is. This module adds only the null check.
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");

        return new DataStoreSuccessCounter(dataStore);
    }

    /**
     * Provides an instance of the location repository.
     *
     * @param application the application whose private preferences back the repository
     */
    public final ServerEditor provideConnectionSettingsStorage(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        // The preference file name is the storage key for the saved location. Renaming it makes
        // the app read a different file and leaves data written under the old name unread.
        // MODE_PRIVATE keeps the file readable only by this app.
        final SharedPreferences sharedPreferences = application
                .getSharedPreferences("Connectable-Area", Context.MODE_PRIVATE);
        // getSharedPreferences is a platform call, so its result is asserted non-null before it is
        // wrapped.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return new SharedPrefsServerLocation(sharedPreferences);
    }

}
