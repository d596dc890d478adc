/*
 * Builds SupportViewModel from five Providers, one for each constructor argument. get() asks each
 * provider for an instance, casts it to the expected type, and passes the results in constructor
 * order to newInstance, which calls the SupportViewModel constructor; each get() therefore returns
 * a new ViewModel. create is a static shortcut for the constructor, and newInstance can be called
 * directly when the collaborators are already at hand.
 */
package app.support;

import app.support2.ConfigTask;
import app.support2.LogsUseCase;

import app.support4.ChatConfigSource;

import di.internal.Factory;

import pm.Provider;

import support.RetrieveIssuesUseCase;
import support.SupportRequestCreator;

public final class SupportViewModelFactory implements Factory {
   /**
    * Each field feeds the constructor parameter of the same name, without the Provider suffix.
    */
   private final Provider createSupportRequestInteractorProvider;
   private final Provider retrieveIssuesInteractorProvider;
   private final Provider logsInteractorProvider;
   private final Provider resourcesProviderProvider;
   private final Provider retrieveUserConfigurationInteractorProvider;

   /**
    * Providers are stored without null checks; a null provider fails only when get() calls it.
    */
   public SupportViewModelFactory(Provider createSupportRequestInteractorProvider, Provider retrieveIssuesInteractorProvider, Provider logsInteractorProvider, Provider resourcesProviderProvider, Provider retrieveUserConfigurationInteractorProvider) {
      this.createSupportRequestInteractorProvider = createSupportRequestInteractorProvider;
      this.retrieveIssuesInteractorProvider = retrieveIssuesInteractorProvider;
      this.logsInteractorProvider = logsInteractorProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
      this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
   }

   public static SupportViewModelFactory create(Provider createSupportRequestInteractorProvider, Provider retrieveIssuesInteractorProvider, Provider logsInteractorProvider, Provider resourcesProviderProvider, Provider retrieveUserConfigurationInteractorProvider) {
      return new SupportViewModelFactory(createSupportRequestInteractorProvider, retrieveIssuesInteractorProvider, logsInteractorProvider, resourcesProviderProvider, retrieveUserConfigurationInteractorProvider);
   }

   public static SupportViewModel newInstance(SupportRequestCreator createSupportRequestInteractor, RetrieveIssuesUseCase retrieveIssuesInteractor, LogsUseCase logsInteractor, ChatConfigSource resourcesProvider, ConfigTask retrieveUserConfigurationInteractor) {
      return new SupportViewModel(createSupportRequestInteractor, retrieveIssuesInteractor, logsInteractor, resourcesProvider, retrieveUserConfigurationInteractor);
   }

   @Override
   public SupportViewModel get() {
      // A provider that yields the wrong type fails here with ClassCastException, and a null value
      // fails in the checkNotNullParameter calls of the SupportViewModel constructor.
      return newInstance((SupportRequestCreator)this.createSupportRequestInteractorProvider.get(), (RetrieveIssuesUseCase)this.retrieveIssuesInteractorProvider.get(), (LogsUseCase)this.logsInteractorProvider.get(), (ChatConfigSource)this.resourcesProviderProvider.get(), (ConfigTask)this.retrieveUserConfigurationInteractorProvider.get());
   }
}
