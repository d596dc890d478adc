/*
 * Keeps every small home-screen widget in step with the VPN connection state. On construction it
 * injects its dependencies and subscribes to the state stream. Each distinct state is cached and
 * mapped to one of three button images, which are then pushed to all widget instances. update()
 * re-applies the cached state without waiting for a new emission.
 */
package com.telvedex.widget

import android.annotation.SuppressLint
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import com.telvedex.R
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.presentation.ApplicationController
import com.telvedex.app.presentation.di.Injector
import com.telvedex.widget.service.ToggleConnectionService
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CheckResult")
class WidgetApplicationController(private val application: Application) :
    ApplicationController(application) {
  @Inject lateinit var listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor
  @Inject lateinit var widgetManager: AppWidgetManager

  /**
   * Starts as Disconnected, so update() draws the off image even before the stream has emitted.
   */
  private var currentState: ConnectionState = ConnectionState.Disconnected()

  init {
    // Injection must run before listenToVpnState, which reads the lateinit interactor.
    Injector.getApplicationComponent()?.inject(this)
    listenToVpnState()
  }

  private fun getBaseView(): RemoteViews {
    val remoteViews = RemoteViews(application.packageName, R.layout.widget_small)
    // Every state's view carries this same pending intent, so a tap starts ToggleConnectionService
    // whatever image is shown.
    val servicePendingIntent = ToggleConnectionService.buildStartPendingIntent(application)
    remoteViews.setOnClickPendingIntent(R.id.connected_button, servicePendingIntent)
    return remoteViews
  }

  private fun getConnectedView(): RemoteViews {
    val connectButton = getBaseView()
    connectButton.setImageViewResource(R.id.connected_button, R.drawable.widget_on_1x1)
    return connectButton
  }

  private fun getConnectingView(): RemoteViews {
    val connectingButton = getBaseView()
    connectingButton.setImageViewResource(R.id.connected_button, R.drawable.widget_con_1x1)
    return connectingButton
  }

  private fun getDisconnectedVew(): RemoteViews {
    val disconnectedButton = getBaseView()
    disconnectedButton.setImageViewResource(R.id.connected_button, R.drawable.widget_off_1x1)
    return disconnectedButton
  }

  private fun listenToVpnState() {
    listenToVpnConnectionStateInteractor
        .execute()
        .distinctUntilChanged()
        .subscribe(
            {
              // The state is cached first so a later update() can redraw it. Because
              // distinctUntilChanged drops repeats, widgets are redrawn only when the state
              // changes.
              currentState = it
              updateWithState(it)
            },
            {
              Timber.e(it, "Widget - Unable to listen vpn status")
            })
  }

  private fun updateWithState(connectionState: ConnectionState) {
    val newState =
        when (connectionState) {
          is ConnectionState.Connected -> getConnectedView()
          // Unknown is matched as an object rather than with is. It shares the off image with the
          // disconnected and error states, while NoNetworkButConnectedToVpn still shows the on
          // image.
          ConnectionState.Unknown -> getDisconnectedVew()
          is ConnectionState.Connecting -> getConnectingView()
          is ConnectionState.Disconnected -> getDisconnectedVew()
          is ConnectionState.DisconnectedWithError -> getDisconnectedVew()
          is ConnectionState.NoNetworkButConnectedToVpn -> getConnectedView()
          is ConnectionState.NoNetworkAndDisconnectedFromVpn -> getDisconnectedVew()
        }

    // All WidgetProviderSmall instances get the same views in one call. With none placed, the id
    // array is empty.
    val appWidgetIds =
        widgetManager.getAppWidgetIds(ComponentName(application, WidgetProviderSmall::class.java))
    widgetManager.updateAppWidget(appWidgetIds, newState)
  }

  fun update() {
    updateWithState(currentState)
  }
}
