package com.telvedex.widget

import android.service.quicksettings.Tile
import com.telvedex.widget.service.ToggleConnectionService
import app.di.ComponentHolder
import javax.inject.Inject
import km.a
import app.navigation2.NavDestination
import pl.a_2
import vpn.connection.ObserveVpnStatus

/**
 * Tile state follows the VPN status only between onStartListening and onStopListening, plus after
 * onTileAdded.
 */
class QuickSettingsTile : BaseTileService() {
  private val disposables: a_2 = a_2()

  @Inject lateinit var listenToVpnConnectionStateInteractor: ObserveVpnStatus

  /**
   * Runs from both onStartListening and onTileAdded; each run adds a subscription to disposables,
   * which only onStopListening and onDestroy clear.
   */
  private fun observeConnectionState() {
    listenToVpnConnectionStateInteractor.execute()
        // Show the tile as inactive until the first state arrives
        .D(NavDestination.LocationEditDestination())
        .F({ connectionStatusInfo ->
          when (connectionStatusInfo) {
            is NavDestination.ServerEditDestination,
            is NavDestination.ServerListDestination,
            is NavDestination.LocationDetailDestination -> {
              setTileActive()
            }
            is NavDestination.LocationEditDestination,
            is NavDestination.LocationPickDestination,
            is NavDestination.LocationMapDestination,
            NavDestination.EmptyDestination -> {
              // These states and any stream error show the tile inactive; only the three states
              // above show it active.
              setTileInactive()
            }
          }
        }, { setTileInactive() })
        .a(disposables)
  }

  private fun setTileActive() {
    // qsTile can be null, and then both the state change and updateTile are skipped.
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
    ComponentHolder.component?.injectQuickSettingsTile(this)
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
    disposables.d()
  }

  /**
   * The toggle runs in a foreground service, not in this tile service.
   */
  override fun onClick() {
    ToggleConnectionService.startToggleService(application)
  }
}
