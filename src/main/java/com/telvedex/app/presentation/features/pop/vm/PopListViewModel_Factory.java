/*
 * Creates PopListViewModel objects for Dagger from five interactors: pop search, pop selection,
 * VPN disconnect, pop refresh and view analytics. The constructor and create only store the
 * providers. get resolves all five and passes them to newInstance, which forwards them unchanged
 * and in the same positions to the PopListViewModel constructor. Each argument has a distinct
 * interface type, so reordering the parameters would fail to compile instead of silently mixing
 * them up.
 */
package com.telvedex.app.presentation.features.pop.vm;

import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;
import com.telvedex.app.application.interactor.pop.RefreshPopsContract;
import com.telvedex.app.application.interactor.pop.SearchPopsContract;
import com.telvedex.app.application.interactor.pop.SelectPopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopListViewModel_Factory implements Factory<PopListViewModel> {
  private final Provider<SearchPopsContract.Interactor> searchPopsInteractorProvider;

  private final Provider<SelectPopContract.Interactor> selectPopInteractorProvider;

  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  /**
   * This field holds the RefreshPopsContract interactor provider under the name
   * updateServersInteractorProvider. It is the fourth argument in the constructor, create and
   * newInstance.
   */
  private final Provider<RefreshPopsContract.Interactor> updateServersInteractorProvider;

  private final Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider;

  public PopListViewModel_Factory(Provider<SearchPopsContract.Interactor> searchPopsInteractorProvider,
      Provider<SelectPopContract.Interactor> selectPopInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<RefreshPopsContract.Interactor> updateServersInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    this.searchPopsInteractorProvider = searchPopsInteractorProvider;
    this.selectPopInteractorProvider = selectPopInteractorProvider;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.updateServersInteractorProvider = updateServersInteractorProvider;
    this.viewAnalyticsInteractorProvider = viewAnalyticsInteractorProvider;
  }

  @Override
  public PopListViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order. A provider that throws stops the later ones from being called. Each call produces a
    // new view model.
    return newInstance(searchPopsInteractorProvider.get(), selectPopInteractorProvider.get(), disconnectFromVpnInteractorProvider.get(), updateServersInteractorProvider.get(), viewAnalyticsInteractorProvider.get());
  }

  public static PopListViewModel_Factory create(
      Provider<SearchPopsContract.Interactor> searchPopsInteractorProvider,
      Provider<SelectPopContract.Interactor> selectPopInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<RefreshPopsContract.Interactor> updateServersInteractorProvider,
      Provider<ViewAnalyticsContract.Interactor> viewAnalyticsInteractorProvider) {
    return new PopListViewModel_Factory(searchPopsInteractorProvider, selectPopInteractorProvider, disconnectFromVpnInteractorProvider, updateServersInteractorProvider, viewAnalyticsInteractorProvider);
  }

  /**
   * This method is static, so callers can construct a PopListViewModel from interactors they
   * already have, for example in tests, without going through the providers.
   */
  public static PopListViewModel newInstance(SearchPopsContract.Interactor searchPopsInteractor,
      SelectPopContract.Interactor selectPopInteractor,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor,
      RefreshPopsContract.Interactor updateServersInteractor,
      ViewAnalyticsContract.Interactor viewAnalyticsInteractor) {
    return new PopListViewModel(searchPopsInteractor, selectPopInteractor, disconnectFromVpnInteractor, updateServersInteractor, viewAnalyticsInteractor);
  }
}
