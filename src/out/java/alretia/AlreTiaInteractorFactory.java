/*
 * Supplies the feature's use case by combining two earlier results: a StateSingleFactory gateway
 * and a SplitTunnelRepository, which the module wraps in an AlreTiaInteractor. The result is typed
 * as the AlreTiaUseCase interface, so callers never depend on the concrete class.
 */
package alretia;

import app.state.StateSingleFactory;

import di.internal.c_2;
import di.internal.f_2;

import repository.SplitTunnelRepository;

import pm.a_2;

import fenlatix.AlreTiaUseCase;

public final class AlreTiaInteractorFactory implements c_2 {

    private final AlreTiaModule module;
    private final a_2 gatewayProvider;
    private final a_2 repositoryProvider;

    public AlreTiaInteractorFactory(AlreTiaModule module, a_2 gatewayProvider, a_2 repositoryProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
        this.repositoryProvider = repositoryProvider;
    }


    public static AlreTiaInteractorFactory create(AlreTiaModule module, a_2 provider, a_2 provider2) {
        return new AlreTiaInteractorFactory(module, provider, provider2);
    }


    /**
     * Static entry for callers that already hold both values; the module passes the repository
     * unchanged to the AlreTiaInteractor constructor.
     */
    public static AlreTiaUseCase proxyProvideAlreTiaInteractor(AlreTiaModule instance, StateSingleFactory stateSingleFactory, SplitTunnelRepository alreTiaRepository) {
        return (AlreTiaUseCase) f_2.e(instance.provideAlreTiaInteractor(stateSingleFactory, alreTiaRepository));
    }

    /**
     * Each call reads both providers and calls the module again, so every call builds a new
     * AlreTiaInteractor. Nothing here caches it.
     */
    @Override
    public AlreTiaUseCase get() {
        return proxyProvideAlreTiaInteractor(this.module, (StateSingleFactory) this.gatewayProvider.get(), (SplitTunnelRepository) this.repositoryProvider.get());
    }
}
