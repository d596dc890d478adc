/*
 * get() resolves a WhiteListManager from its provider on each call and hands it, with the held
 * AppModule, to the static provideRequestHandler.
 */
package app.di3;

import app.data.ConnectionSettings;
import app.whitelist.WhiteListManager;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces ConnectionSettings from a WhiteListManager via provideAlreTiaOutput.
 * StorageModule.provideVpnSettingsRepository takes this type and wraps it.
 */
public final class RequestHandlerFactory implements Factory<ConnectionSettings> {

    /**
     * The same AppModule type that other factories in this package store in a field named
     * component.
     */
    private final AppModule module;
    private final Provider<WhiteListManager> requestProvider;

    public RequestHandlerFactory(AppModule module, Provider<WhiteListManager> requestProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
    }

    public static RequestHandlerFactory create(AppModule module, Provider<WhiteListManager> requestProvider) {
        return new RequestHandlerFactory(module, requestProvider);
    }

    public static ConnectionSettings provideRequestHandler(AppModule instance, WhiteListManager request) {
        // The manager is passed to the module unchanged, and the module's result goes through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideAlreTiaOutput(request));
    }

    @Override
    public ConnectionSettings get() {
        // SettingsRepositoryFactory and StatusFactory both take the ConnectionSettings type
        // produced here as an input.
        return provideRequestHandler(module, requestProvider.get());
    }
}
