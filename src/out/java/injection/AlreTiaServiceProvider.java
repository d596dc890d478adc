package injection;

import app.discovery.AppSearch;

import di.internal.c_2;
import di.internal.f_2;

import pm.a_2;

import fenlatix.AlreTiaUseCase;

/**
 * The injected supplier yields a AlreTiaUseCase, while get() returns an AppSearch built around
 * it.
 */
public final class AlreTiaServiceProvider implements c_2 {
    private final AlreTiaLocatorModule module;
    private final a_2 alreTiaServiceProvider;

    public AlreTiaServiceProvider(AlreTiaLocatorModule module, a_2 provider) {
        this.module = module;
        this.alreTiaServiceProvider = provider;
    }

    public static AlreTiaServiceProvider create(AlreTiaLocatorModule module, a_2 provider) {
        return new AlreTiaServiceProvider(module, provider);
    }

    public static AppSearch provideAlreTiaProvider(AlreTiaLocatorModule module, AlreTiaUseCase alreTiaService) {
        return (AppSearch) f_2.e(module.createAlreTiaProvider(alreTiaService));
    }

    @Override
    public AppSearch get() {
        // A new AppSearch wrapper is built on every call. The supplier must yield a
        // AlreTiaUseCase, or the cast fails.
        return provideAlreTiaProvider(this.module, (AlreTiaUseCase) this.alreTiaServiceProvider.get());
    }
}
