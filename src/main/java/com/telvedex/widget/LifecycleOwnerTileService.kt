/*
 * Turns a quick settings tile's callbacks into an AndroidX lifecycle that observers can be scoped
 * to. Creation and destruction map to ON_CREATE and ON_DESTROY, and the tile's listening window
 * maps to ON_RESUME and ON_PAUSE.
 */
package com.telvedex.widget

import android.os.Build
import android.service.quicksettings.TileService
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

@RequiresApi(Build.VERSION_CODES.N)
open class LifecycleOwnerTileService : TileService(), LifecycleOwner {

    private val lifeCycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifeCycleRegistry
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    override fun onStartListening() {
        super.onStartListening()
        // From CREATED the registry itself passes through ON_START, so observers see STARTED and
        // then RESUMED each time the tile starts listening.
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onStopListening() {
        super.onStopListening()
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }
}
