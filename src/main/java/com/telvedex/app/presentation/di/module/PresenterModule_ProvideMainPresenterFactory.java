/*
 * Builds a MainContract.Presenter from six dependencies, a SchedulerProvider and five interactors,
 * each pulled from its own provider and passed in a fixed order to
 * PresenterModule.provideMainPresenter. The constructor and the static create method only store
 * the providers, and nothing is resolved until get runs. get feeds the resolved values to the
 * static provideMainPresenter, which rejects a null result, so each request yields whatever the
 * module returns at that moment.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract;
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract;
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract;
import com.telvedex.app.application.interactor.review.ReviewAppContract;
import com.telvedex.app.presentation.features.connect.MainContract;
import com.telvedex.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMainPresenterFactory implements Factory<MainContract.Presenter> {
  /**
   * Module instance whose provideMainPresenter method does the actual construction; it is held for
   * the life of this factory and shared by every get call.
   */
  private final PresenterModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider;

  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  private final Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider;

  private final Provider<ListenToGeoInfoEventsContract.Interactor> listenGeoInfoEventsInteractorProvider;

  private final Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider;

  public PresenterModule_ProvideMainPresenterFactory(PresenterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider,
      Provider<ListenToGeoInfoEventsContract.Interactor> listenGeoInfoEventsInteractorProvider,
      Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.connectToVpnInteractorProvider = connectToVpnInteractorProvider;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.listenToVpnConnectionStateInteractorProvider = listenToVpnConnectionStateInteractorProvider;
    this.listenGeoInfoEventsInteractorProvider = listenGeoInfoEventsInteractorProvider;
    this.reviewAppInteractorProvider = reviewAppInteractorProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // Java evaluates these arguments left to right, so the scheduler is resolved first and the
    // review interactor last. If any provider throws, the later ones are never asked and no
    // presenter is built.
    return provideMainPresenter(module, schedulerProvider.get(), connectToVpnInteractorProvider.get(), disconnectFromVpnInteractorProvider.get(), listenToVpnConnectionStateInteractorProvider.get(), listenGeoInfoEventsInteractorProvider.get(), reviewAppInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call; it neither
   * resolves nor checks the providers it receives.
   */
  public static PresenterModule_ProvideMainPresenterFactory create(PresenterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectToVpnContract.Interactor> connectToVpnInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ListenToVpnConnectionStateContract.Interactor> listenToVpnConnectionStateInteractorProvider,
      Provider<ListenToGeoInfoEventsContract.Interactor> listenGeoInfoEventsInteractorProvider,
      Provider<ReviewAppContract.Interactor> reviewAppInteractorProvider) {
    return new PresenterModule_ProvideMainPresenterFactory(module, schedulerProvider, connectToVpnInteractorProvider, disconnectFromVpnInteractorProvider, listenToVpnConnectionStateInteractorProvider, listenGeoInfoEventsInteractorProvider, reviewAppInteractorProvider);
  }

  /**
   * Can be called without providers when all six dependencies are already in hand; the module's
   * return value passes through unchanged unless it is null.
   */
  public static MainContract.Presenter provideMainPresenter(PresenterModule instance,
      SchedulerProvider schedulerProvider, ConnectToVpnContract.Interactor connectToVpnInteractor,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor,
      ListenToVpnConnectionStateContract.Interactor listenToVpnConnectionStateInteractor,
      ListenToGeoInfoEventsContract.Interactor listenGeoInfoEventsInteractor,
      ReviewAppContract.Interactor reviewAppInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers of get never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideMainPresenter(schedulerProvider, connectToVpnInteractor, disconnectFromVpnInteractor, listenToVpnConnectionStateInteractor, listenGeoInfoEventsInteractor, reviewAppInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
