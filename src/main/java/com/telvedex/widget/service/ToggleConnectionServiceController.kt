/*
 * Carries out VPN toggles on behalf of the toggle service. start shows the foreground
 * notification. onToggleConnection runs the interactor on the io scheduler and stops the service
 * on the main thread once it completes or fails. onCleanUp disposes all subscriptions before
 * dropping the service reference.
 */
package com.telvedex.widget.service

import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract
import com.telvedex.app.presentation.util.isRunning
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ToggleConnectionServiceController(
    private val toggleVpnConnectionInteractor: ToggleVpnConnectionContract.Interactor
) : ToggleConnectionServiceContract.Controller {
  override var service: ToggleConnectionServiceContract.Service? = null
    set(value) {
      field = value
    }

  private val disposables = CompositeDisposable()

  private var toggleConnectionDisposable: Disposable = Disposables.disposed()

  override fun bind(service: ToggleConnectionServiceContract.Service) {
    super.bind(service)
  }

  override fun onCleanUp() {
    // A disposed composite also disposes anything added to it later, so toggles requested after
    // clean-up are cancelled at once.
    disposables.dispose()
    super.onCleanUp()
  }

  override fun onToggleConnection() {
    // A previous toggle subscription that is still active is disposed first, so only the latest
    // toggle stays subscribed.
    if (toggleConnectionDisposable.isRunning()) {
      toggleConnectionDisposable.dispose()
    }
    // the service is stopped on the main thread, whether the toggle succeeds or fails
    toggleConnectionDisposable = toggleVpnConnectionInteractor
        .execute()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ service?.stopService() }, { service?.stopService() })
        .addTo(disposables)
  }

  override fun onUnknownCommand() {
    service?.stopService()
  }

  override fun start() {
    service?.showForegroundNotification()
  }
}
