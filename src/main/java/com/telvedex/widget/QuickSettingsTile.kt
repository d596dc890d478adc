/*
 * Mirrors the VPN connection state in a Quick Settings tile and starts a connection toggle when
 * the tile is tapped. onCreate injects the interactor, which must happen before onStartListening
 * or onTileAdded subscribe to its stream. Each emitted state is mapped to an active or inactive
 * tile. Subscriptions collect in one shared container, which is cleared when listening stops and
 * when the service is destroyed.
 */
package com.telvedex.widget

import android.service.quicksettings.Tile
import com.telvedex.widget.service.ToggleConnectionService
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.presentation.di.Injector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class QuickSettingsTile : LifecycleOwnerTileService() {
  /**
   * clear() disposes the held subscriptions but keeps the container usable, so a later
   * onStartListening can subscribe again.
   */
  private val disposables = CompositeDisposable()

  @Inject lateinit var listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor

  private fun observeConnectionState() {
    listenToVpnConnectionStateInteractor.execute()
        // Show the tile as inactive until the first state arrives
        .startWith(ConnectionState.Disconnected())
        .subscribe({ connectionStatusInfo ->
          when (connectionStatusInfo) {
            is ConnectionState.Connected,
            is ConnectionState.Connecting,
            is ConnectionState.NoNetworkButConnectedToVpn -> {
              // Connecting counts as active, so the tile lights up before the tunnel is fully
              // established.
              setTileActive()
            }
            is ConnectionState.Disconnected,
            is ConnectionState.DisconnectedWithError,
            is ConnectionState.NoNetworkAndDisconnectedFromVpn,
            ConnectionState.Unknown -> {
              setTileInactive()
            }
          }
        }, { setTileInactive() })
        .addTo(disposables)
  }

  private fun setTileActive() {
    // qsTile can be null when the tile is not bound, and then both the state change and updateTile
    // are skipped.
    qsTile?.run {
      state = Tile.STATE_ACTIVE
    }
    qsTile?.updateTile()
  }

  private fun setTileInactive() {
    qsTile?.run {
      state = Tile.STATE_INACTIVE
    }
    qsTile?.updateTile()
  }

  override fun onCreate() {
    super.onCreate()
    Injector.getApplicationComponent()?.inject(this)
  }

  override fun onDestroy() {
    clearDisposables()
    super.onDestroy()
  }

  override fun onStartListening() {
    super.onStartListening()
    observeConnectionState()
  }

  override fun onStopListening() {
    super.onStopListening()
    clearDisposables()
  }

  override fun onTileAdded() {
    super.onTileAdded()
    observeConnectionState()
  }

  fun clearDisposables() {
    disposables.clear()
  }

  override fun onClick() {
    // Nothing on the tile changes here; the new state reaches it later through the
    // connection-state subscription.
    ToggleConnectionService.startToggleService(application)
  }
}
