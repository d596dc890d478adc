/*
 * Shows a screen whose retry button asks for the notification permission and whose close button or
 * back press leaves it. Every exit path calls featureNavigator.navigateToMain() and then finish().
 * Injection in onCreate must run before any click can reach featureNavigator. Clicks are throttled
 * to one per 500 ms and held in disposables until onDestroy. The permission answer comes through
 * permissionLauncher, registered at construction so it exists before the activity starts.
 */
package com.telvedex.app.presentation.features.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ErrorDialogBinding
import com.jakewharton.rxbinding3.view.clicks
import com.telvedex.app.presentation.di.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.telvedex.app.presentation.navigation.FeatureNavigator

/**
 * Asks for the POST_NOTIFICATIONS permission on Android 13 and later.
 * Skipping, going back or answering the request closes the wizard.
 */

class NotificationWizardActivity : AppCompatActivity() {

    /**
     * Set by the inject call in onCreate; reading it earlier throws, as it is lateinit.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private lateinit var binding: ErrorDialogBinding

    private val disposables = CompositeDisposable()

    /** Launcher that receives the user's permission choice. */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            finishWithPermissionResult(granted)
        }

    /* ---------- Lifecycle ---------- */

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        Injector.initViewComponent(this).inject(this)

        binding = ErrorDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupButtons()
    }

    override fun onDestroy() {
        // Disposing here stops throttled clicks from navigating after the activity is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    /* ---------- UI wiring ---------- */

    private fun setupButtons() = with(binding) {

        /* Opt in → request the notification permission (API 33+) */
        retryButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Below API 33 a tap does nothing, so the screen stays open until skip or back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .addTo(disposables)

        /* Skip closes the wizard */
        closeButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                featureNavigator.navigateToMain()
                finish()
            }
            .addTo(disposables)

        /* Back also closes the wizard */
        onBackPressedDispatcher.addCallback(this@NotificationWizardActivity) {
            // The callback is bound to this activity's lifecycle, so it is removed when the
            // activity is destroyed.
            featureNavigator.navigateToMain()
            finish()
        }
    }

    /* ---------- Permission result ---------- */

    private fun finishWithPermissionResult(granted: Boolean) {
        // Continue whether or not the permission was granted.
        featureNavigator.navigateToMain()
        // The granted flag is not read, so both answers end here the same way.
        finish()
    }
}
