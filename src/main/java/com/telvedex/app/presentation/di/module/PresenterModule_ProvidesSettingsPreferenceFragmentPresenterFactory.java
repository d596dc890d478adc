/*
 * Assembles a SettingsPreferenceFragmentContract.Presenter from a TV flag, six interactors and a
 * SchedulerProvider, eight values in all, each taken from its own provider. The constructor and
 * create only store the providers. get resolves all eight in declaration order and passes them to
 * the static providesSettingsPreferenceFragmentPresenter, which forwards them to PresenterModule
 * and rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract;
import com.telvedex.app.application.interactor.authentication.LogoutUserContract;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract;
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract;
import com.telvedex.app.application.interactor.settings.UpdateSettingsContract;
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragmentContract;
import com.telvedex.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory implements Factory<SettingsPreferenceFragmentContract.Presenter> {
  private final PresenterModule module;

  /**
   * Boxed Boolean provider for the TV flag. Its value is unboxed before it reaches the module, so
   * a provider that returns null makes get throw a NullPointerException instead of passing on a
   * default.
   */
  private final Provider<Boolean> isTvProvider;

  private final Provider<UpdateSettingsContract.Interactor> updateSettingsInteractorProvider;

  private final Provider<RetrieveAllConnectionSettingsContract.Interactor> getAllConnectionSettingsInteractorProvider;

  private final Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider;

  private final Provider<RetrieveAvailablePortsContract.Interactor> getAvailablePortsInteractorProvider;

  /**
   * The scheduler is sixth in the argument lists of the constructor, create and the static helper,
   * between the ports interactor and the disconnect interactor; callers that pass arguments by
   * position must keep that order.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  private final Provider<LogoutUserContract.Interactor> logoutUserInteractorProvider;

  public PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory(
      PresenterModule module, Provider<Boolean> isTvProvider,
      Provider<UpdateSettingsContract.Interactor> updateSettingsInteractorProvider,
      Provider<RetrieveAllConnectionSettingsContract.Interactor> getAllConnectionSettingsInteractorProvider,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider,
      Provider<RetrieveAvailablePortsContract.Interactor> getAvailablePortsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<LogoutUserContract.Interactor> logoutUserInteractorProvider) {
    this.module = module;
    this.isTvProvider = isTvProvider;
    this.updateSettingsInteractorProvider = updateSettingsInteractorProvider;
    this.getAllConnectionSettingsInteractorProvider = getAllConnectionSettingsInteractorProvider;
    this.getAccountEmailInteractorProvider = getAccountEmailInteractorProvider;
    this.getAvailablePortsInteractorProvider = getAvailablePortsInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.logoutUserInteractorProvider = logoutUserInteractorProvider;
  }

  @Override
  public SettingsPreferenceFragmentContract.Presenter get() {
    // Each get call resolves all eight providers afresh, left to right, and unboxes the flag. For
    // example, a provider that yields Boolean.TRUE reaches the module as the primitive true, while
    // a null fails here before any later provider is asked.
    return providesSettingsPreferenceFragmentPresenter(module, isTvProvider.get(), updateSettingsInteractorProvider.get(), getAllConnectionSettingsInteractorProvider.get(), getAccountEmailInteractorProvider.get(), getAvailablePortsInteractorProvider.get(), schedulerProvider.get(), disconnectFromVpnInteractorProvider.get(), logoutUserInteractorProvider.get());
  }

  /**
   * Returns a new factory without touching any provider, so a provider that fails shows up only on
   * the first get.
   */
  public static PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory create(
      PresenterModule module, Provider<Boolean> isTvProvider,
      Provider<UpdateSettingsContract.Interactor> updateSettingsInteractorProvider,
      Provider<RetrieveAllConnectionSettingsContract.Interactor> getAllConnectionSettingsInteractorProvider,
      Provider<GetAccountEmailContract.Interactor> getAccountEmailInteractorProvider,
      Provider<RetrieveAvailablePortsContract.Interactor> getAvailablePortsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<LogoutUserContract.Interactor> logoutUserInteractorProvider) {
    return new PresenterModule_ProvidesSettingsPreferenceFragmentPresenterFactory(module, isTvProvider, updateSettingsInteractorProvider, getAllConnectionSettingsInteractorProvider, getAccountEmailInteractorProvider, getAvailablePortsInteractorProvider, schedulerProvider, disconnectFromVpnInteractorProvider, logoutUserInteractorProvider);
  }

  /**
   * The flag arrives here as a primitive boolean, so direct callers cannot pass null for it; every
   * other argument is forwarded to the module as received.
   */
  public static SettingsPreferenceFragmentContract.Presenter providesSettingsPreferenceFragmentPresenter(
      PresenterModule instance, boolean isTv,
      UpdateSettingsContract.Interactor updateSettingsInteractor,
      RetrieveAllConnectionSettingsContract.Interactor getAllConnectionSettingsInteractor,
      GetAccountEmailContract.Interactor getAccountEmailInteractor,
      RetrieveAvailablePortsContract.Interactor getAvailablePortsInteractor,
      SchedulerProvider schedulerProvider,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor,
      LogoutUserContract.Interactor logoutUserInteractor) {
    // A null from the module becomes a NullPointerException with this message, so get either
    // returns a presenter or throws.
    return Preconditions.checkNotNull(instance.providesSettingsPreferenceFragmentPresenter(isTv, updateSettingsInteractor, getAllConnectionSettingsInteractor, getAccountEmailInteractor, getAvailablePortsInteractor, schedulerProvider, disconnectFromVpnInteractor, logoutUserInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
