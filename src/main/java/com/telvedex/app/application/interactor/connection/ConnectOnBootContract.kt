/*
 * Declares the connect-on-boot use case: retry and delay settings go in, and one status comes out:
 * setting disabled, connected, or failed with the cause.
 */
package com.telvedex.app.application.interactor.connection

import io.reactivex.Single

interface ConnectOnBootContract {
  interface Interactor {
    fun execute(configuration: ExecuteConfiguration = ExecuteConfiguration()): Single<ConnectOnBootStatus>

    /**
     * With the defaults, up to 180 network attempts are spaced 5000 apart, 900000 in total, and 60
     * connection attempts 5000 apart, 300000.
     */
    data class ExecuteConfiguration(
      val noNetworkAttempts: Long = 180L,
      val noNetworkDelay: Long = 5000,
      val noConnectionAttempts: Long = 60L,
      val noConnectionDelay: Long = 5000,
      val connectionPreDelay: Long = 3000
    )
  }

  sealed class ConnectOnBootStatus {
    object SettingDisabledStatus : ConnectOnBootStatus()
    object VpnConnectedStatus : ConnectOnBootStatus()
    data class UnableToConnectFailure(val throwable: Throwable) : ConnectOnBootStatus()
  }
}
