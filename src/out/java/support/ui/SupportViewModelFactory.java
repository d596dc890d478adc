/*
 * Builds SupportViewModel from two providers held as a_2. Every get call asks both providers again
 * and constructs a new view model, so nothing is cached here.
 */
package support.ui;

import app.support2.ConfigTask;

import di.internal.c_2;

import pm.a_2;

import support.SupportRequestCreator;

public final class SupportViewModelFactory implements c_2 {

    private final a_2 createSupportRequestInteractorProvider;
    private final a_2 retrieveUserConfigurationProvider;

    public SupportViewModelFactory(a_2 provider, a_2 provider2) {
        this.createSupportRequestInteractorProvider = provider;
        this.retrieveUserConfigurationProvider = provider2;
    }

    public static SupportViewModelFactory create(a_2 provider, a_2 provider2) {
        return new SupportViewModelFactory(provider, provider2);
    }

    public static SupportViewModel newInstance(SupportRequestCreator createSupportRequestInteractor, ConfigTask retrieveUserConfigurationInteractor) {
        return new SupportViewModel(createSupportRequestInteractor, retrieveUserConfigurationInteractor);
    }

    @Override
    public SupportViewModel get() {
        // The providers' values are cast to SupportRequestCreator and ConfigTask. If a provider is
        // wired to another type, the cast throws ClassCastException when get runs.
        return newInstance((SupportRequestCreator) this.createSupportRequestInteractorProvider.get(), (ConfigTask) this.retrieveUserConfigurationProvider.get());
    }
}
