/*
 * Builds the gateway that the interactor factory uses. get() takes an Application and a
 * PackageManager from its two stored objects, and the module turns them into a TvAppRepository
 * tied to the app's own package name. The static proxy method lets callers pass both values
 * directly, without a factory instance.
 */
package alretia;

import android.app.Application;
import android.content.pm.PackageManager;

import app.state.StateSingleFactory;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

public final class AlreTiaGatewayFactory implements c_2 {

    private final AlreTiaModule module;
    private final a_2 applicationProvider;
    private final a_2 packageManagerProvider;

    public AlreTiaGatewayFactory(AlreTiaModule module, a_2 applicationProvider, a_2 packageManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.packageManagerProvider = packageManagerProvider;
    }


    public static AlreTiaGatewayFactory create(AlreTiaModule module, a_2 provider, a_2 provider2) {
        return new AlreTiaGatewayFactory(module, provider, provider2);
    }


    public static StateSingleFactory proxyProvideAlreTiaGateway(AlreTiaModule instance, Application application, PackageManager packageManager) {
        return (StateSingleFactory) f_2.e(instance.provideAlreTiaGateway(application, packageManager));
    }

    @Override
    public StateSingleFactory get() {
        // Both values are cast, so a stored object that returns another type fails here with
        // ClassCastException, and each call builds a new TvAppRepository.
        return proxyProvideAlreTiaGateway(this.module, (Application) this.applicationProvider.get(), (PackageManager) this.packageManagerProvider.get());
    }
}
