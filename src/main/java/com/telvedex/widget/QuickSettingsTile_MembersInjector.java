/*
 * This is a Dagger MembersInjector for QuickSettingsTile. It holds one Provider and, on
 * injectMembers, writes the provider's value into the tile's interactor field. The static setter
 * lets a component assign the field without building an injector.
 */
package com.telvedex.widget;

import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickSettingsTile_MembersInjector implements MembersInjector<QuickSettingsTile> {
  private final Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider;

  public QuickSettingsTile_MembersInjector(
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider) {
    this.listenToVpnConnectionStateInteractorProvider = listenToVpnConnectionStateInteractorProvider;
  }

  public static MembersInjector<QuickSettingsTile> create(
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider) {
    return new QuickSettingsTile_MembersInjector(listenToVpnConnectionStateInteractorProvider);
  }

  @Override
  public void injectMembers(QuickSettingsTile instance) {
    // The provider is asked for a value on every injectMembers call, so it decides whether tiles
    // share one instance.
    injectListenToVpnConnectionStateInteractor(instance, listenToVpnConnectionStateInteractorProvider.get());
  }

  public static void injectListenToVpnConnectionStateInteractor(QuickSettingsTile instance,
      ListenToVpnConnectionStateContract.Interactor listenToVpnConnectionStateInteractor) {
    // The field is assigned directly, so it must stay visible to this package and cannot be
    // private.
    instance.listenToVpnConnectionStateInteractor = listenToVpnConnectionStateInteractor;
  }
}
