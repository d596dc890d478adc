/*
 * Runs as an Android VpnService that launches a VPN connection through ConnectionStarter on an IO
 * coroutine when it is started. Its VpnConnection is injected in the init block. The coroutine
 * scope is built in onCreate and cancelled in onDestroy, so work launched from onStartCommand ends
 * with the service.
 */
package com.velvivia.vpnsdk.sdk

import android.content.Intent
import android.net.VpnService
import androidx.annotation.Keep
import com.velvivia.vpnsdk.sdk.configuration.ConnectionStarter
import com.velvivia.vpnsdk.sdk.di.VpnSdkInjector
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Keep
class AlwaysOnService : VpnService() {
    private lateinit var job: CompletableJob
    private lateinit var scope: CoroutineScope

    init {
        // If libraryComponent is null, nothing is injected, and reading vpnConnection throws
        // UninitializedPropertyAccessException.
        VpnSdkInjector.libraryComponent?.inject(this)
    }

    @Inject
    lateinit var vpnConnection: VpnConnection

    override fun onCreate() {
        super.onCreate()
        job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.IO + job)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Start requests naming a component of this package do not start a connection.
        if (intent != null && intent.component != null) {
            if (intent.component!!.packageName == this.packageName) {
                return START_NOT_STICKY
            }
        }
        scope.launch {
            ConnectionStarter.start(vpnConnection)
        }
        // Not sticky: after the system kills this service, it does not recreate it.
        return START_NOT_STICKY
    }

}
