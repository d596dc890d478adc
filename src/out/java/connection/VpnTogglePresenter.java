/*
 * Presenter that toggles the VPN through VpnDisableUseCase and keeps a ForegroundServiceHost view
 * in step. start() starts the host's foreground service. toggleConnection runs the use case on the
 * IO scheduler and, whether it completes or fails, stops the foreground service on the main
 * thread. The view may be null, and every use checks for that first.
 */
package connection;

import app.animation.RxExtensionsKt;

import disposables.CompositeDisposable;
import disposables.Disposable;
import disposables.Disposables;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import lang.Unit;

import mainthread.AndroidSchedulers;

import reactive.callback.Completable;

import rxkotlin.DisposableKt;

import schedulers.Schedulers;

import vpn.connection.VpnDisableUseCase;

public final class VpnTogglePresenter implements ToggleConnectionPresenter {
   private final CompositeDisposable disposables;
   private final VpnDisableUseCase toggleInteractor;
   private ForegroundServiceHost view;
   private Disposable subscription;

   public VpnTogglePresenter(VpnDisableUseCase toggleVpnConnectionInteractor) {
      Intrinsics.checkNotNullParameter(toggleVpnConnectionInteractor, "toggleVpnConnectionInteractor");
      this.toggleInteractor = toggleVpnConnectionInteractor;
      this.disposables = new CompositeDisposable();
      // Starts as an already-disposed handle, never null, so toggleConnection can test it before
      // any toggle has been subscribed.
      Disposable disposed = Disposables.disposed();
      Intrinsics.checkNotNullExpressionValue(disposed, "disposed(...)");
      this.subscription = disposed;
   }

   private static final void notifyDisconnected(VpnTogglePresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      ForegroundServiceHost host = presenter.getView();
      if (host != null) {
         host.stopForegroundService();
      }

   }

   private static final void dispatchResult(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   @Override
   public void attachView(ForegroundServiceHost service) {
      ToggleConnectionPresenter.ToggleConnectionPresenterDefaults.attachView(this, service);
   }

   @Override
   public void notifyStopped() {
      ForegroundServiceHost host = this.getView();
      if (host != null) {
         host.stopForegroundService();
      }

   }

   @Override
   public void setView(ForegroundServiceHost service) {
      this.view = service;
   }

   @Override
   public void start() {
      ForegroundServiceHost host = this.getView();
      if (host != null) {
         host.startForegroundService();
      }

   }

   @Override
   public void stop() {
      // Disposing the composite cancels any running toggle. In RxJava a disposed
      // CompositeDisposable also disposes anything added later, so a toggle started after stop()
      // is cancelled at once.
      this.disposables.dispose();
      ToggleConnectionPresenter.ToggleConnectionPresenterDefaults.detachView(this);
   }

   @Override
   public void toggleConnection() {
      // Returns early unless isNotActive reports that the last toggle subscription is done, so
      // calls made while a toggle is running are dropped instead of starting a second one.
      if (!RxExtensionsKt.isNotActive(this.subscription)) {
         return;
      }

      Completable toggle = this.toggleInteractor.execute().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      VpnTogglePresenter presenter = this;
      final class ErrorHandler extends Lambda implements Function1 {

          ErrorHandler() {
              super(1);
          }

          public final void onError(Throwable error) {
              ForegroundServiceHost view = VpnTogglePresenter.this.getView();
              if (view != null) {
                  view.stopForegroundService();
              }
          }

          @Override
          public Object invoke(Object error) {
              this.onError((Throwable)error);
              return Unit.INSTANCE;
          }
      }
      Function1 errorHandler = new ErrorHandler();
      // Completion and error both end by stopping the foreground service; errors reach
      // ErrorHandler through dispatchResult, and the throwable itself is not used.
      Disposable disposable = toggle.subscribe(() -> {
          notifyDisconnected(presenter);
      }, o -> dispatchResult(errorHandler, o));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // The subscription is kept for the next isNotActive check and is also added to disposables,
      // so stop() cancels a toggle that is still in flight.
      this.subscription = DisposableKt.addTo(disposable, this.disposables);
   }

   public ForegroundServiceHost getView() {
      return this.view;
   }
}
