/*
 * This is a Dagger MembersInjector for WidgetApplicationController. It holds two Providers, and on
 * injectMembers it writes their values into the controller's interactor field and widgetManager
 * field. The static inject methods let a component set either field on its own, without an
 * injector instance.
 */
package com.telvedex.widget;

import android.appwidget.AppWidgetManager;
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetApplicationController_MembersInjector implements MembersInjector<WidgetApplicationController> {
  private final Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider;

  /**
   * This supplies the AppWidgetManager that is written into the controller's widgetManager field.
   */
  private final Provider<AppWidgetManager> widgetManagerProvider;

  public WidgetApplicationController_MembersInjector(
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider,
      Provider<AppWidgetManager> widgetManagerProvider) {
    this.listenToVpnConnectionStateInteractorProvider = listenToVpnConnectionStateInteractorProvider;
    this.widgetManagerProvider = widgetManagerProvider;
  }

  public static MembersInjector<WidgetApplicationController> create(
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider,
      Provider<AppWidgetManager> widgetManagerProvider) {
    return new WidgetApplicationController_MembersInjector(listenToVpnConnectionStateInteractorProvider, widgetManagerProvider);
  }

  @Override
  public void injectMembers(WidgetApplicationController instance) {
    // The interactor field is set first and the widget manager second. Each value comes from its
    // provider's get() at the time of injection.
    injectListenToVpnConnectionStateInteractor(instance, listenToVpnConnectionStateInteractorProvider.get());
    injectWidgetManager(instance, widgetManagerProvider.get());
  }

  public static void injectListenToVpnConnectionStateInteractor(WidgetApplicationController instance,
      ListenToVpnConnectionStateContract.Interactor listenToVpnConnectionStateInteractor) {
    // This is a direct field write, so the field must be visible from this package.
    instance.listenToVpnConnectionStateInteractor = listenToVpnConnectionStateInteractor;
  }

  public static void injectWidgetManager(WidgetApplicationController instance,
      AppWidgetManager widgetManager) {
    // As with the interactor, this is a plain field write that does no null check.
    instance.widgetManager = widgetManager;
  }
}
