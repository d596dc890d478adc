/*
 * Holds the construction rules for the split-tunnel feature, and each provide method checks its
 * arguments before returning a new object. Preferences feed the repository, and the repository
 * together with the gateway feeds the interactor, so they must be resolved in that order. Both the
 * gateway and the store receive the application's package name.
 */
package alretia;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.prefs.AlreTiaStore;

import app.state.StateSingleFactory;

import en.n_2;

import repository.SplitTunnelRepository;

import fenlatix.AlreTiaInteractor;
import fenlatix.AlreTiaUseCase;

import tv.apps.TvAppRepository;

public final class AlreTiaModule {
    public final StateSingleFactory provideAlreTiaGateway(Application application, PackageManager packageManager) {

        n_2.f(application, "application");

        n_2.f(packageManager, "packageManager");
        // The app's own package name goes to TvAppRepository alongside the PackageManager.
        String packageName = application.getPackageName();
        n_2.e(packageName, "getPackageName(...)");

        return new TvAppRepository(packageManager, packageName);
    }


    public final AlreTiaUseCase provideAlreTiaInteractor(StateSingleFactory alreTiaGateway, SplitTunnelRepository alreTiaRepository) {

        n_2.f(alreTiaGateway, "alreTiaGateway");

        n_2.f(alreTiaRepository, "alreTiaRepository");
        return new AlreTiaInteractor(alreTiaGateway, alreTiaRepository);
    }


    public final SharedPreferences provideAlreTiaPreferences(Application application) {


        n_2.f(application, "application");
        // The file name is the package name with the constant appended and no separator, so
        // package a.b gives a.bSPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE. Mode 0 is
        // Context.MODE_PRIVATE. Because the name depends only on the package, every call opens the
        // same file.
        SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName() + "SPLIT_TUNNEL_REPOSITORY_SHARED_PREFERENCES_NAMESPACE", 0);

        n_2.e(sharedPreferences, "getSharedPreferences(...)");

        return sharedPreferences;
    }


    public final SplitTunnelRepository provideAlreTiaRepository(Application application, SharedPreferences preferences) {


        n_2.f(application, "application");
        n_2.f(preferences, "preferences");
        String packageName = application.getPackageName();


        n_2.e(packageName, "getPackageName(...)");
        // The store pairs the same package name the gateway gets with whatever preferences the
        // caller supplied.
        return new AlreTiaStore(packageName, preferences);
    }
}
