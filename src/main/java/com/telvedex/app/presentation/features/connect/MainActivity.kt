package com.telvedex.app.presentation.features.connect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.animation.SchedulerProvider
import app.animation.ViewAnimator
import app.ui.binding.ConnectScreenBinding
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.jakewharton.rxbinding4.view.clicks
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar.CountryGeoData
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar.VpnConnectionState
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity
import app.vpn.connect.ConnectPresenter
import app.vpn.connect.ConnectScreenComposables
import app.vpn.connect.ConnectView
import app.di.ComponentHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.navigation.Navigator
import app.navigation2.NavDestination
import app.res.ColorIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.StringResIds
import app.res.ViewIds
import app.servers.GeoLocationInfo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MainActivity : PresenterOwnerActivity<ConnectPresenter>(LayoutIds.activityMain), ConnectView {

    companion object {
        const val FROM_LOGIN = "FROM_LOGIN"
        /**
         * Matches the consent result in onActivityResult. It must stay distinct from any other
         * request code this activity uses.
         */
        const val REQUEST_CODE = 1000

        fun createIntent(context: Context, fromLogin: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            return intent.apply {
                putExtra(FROM_LOGIN,fromLogin)
            }
        }
    }

    private lateinit var binding: ConnectScreenBinding

    lateinit var schedulerProvider: SchedulerProvider
    lateinit var reviewManager: ReviewManager
    lateinit var featureNavigator: Navigator
    private val disposables = CompositeDisposable()

    override fun showServerWithIp(currentConnectionState: NavDestination, originCountryCode: String, destineCountryCode: String)
         = binding.progressBar.applyConnectionState(currentConnectionState, originCountryCode, destineCountryCode)

    override fun showLocation(city: String, country: String) {
        // Both parts must be non-empty for the formatted label. If either is empty, the generic
        // no-location label is shown.
        binding.statusView.text = if (city.isNotEmpty() && country.isNotEmpty()) {
            getString(StringResIds.locationLabelFormat, city, country)
        } else {
            getString(StringResIds.noLocationLabel)
        }
    }

    override fun showServerDetails(connectionInfo: NavDestination) {
        val bgColorRes: Int
        val rippleColorRes: Int
        val labelRes: Int
        var enabled = true
        // Any destination not listed throws NotImplementedError. Only LocationMapDestination
        // leaves the button disabled.
        when (connectionInfo) {
            is NavDestination.LocationEditDestination,
            is NavDestination.LocationPickDestination -> {
                bgColorRes = ColorIds.locationBackground
                rippleColorRes = ColorIds.locationRipple
                labelRes = StringResIds.locationEditLabel
            }

            is NavDestination.ServerListDestination,
            is NavDestination.ServerEditDestination -> {
                bgColorRes = ColorIds.serverBackground
                rippleColorRes = ColorIds.serverRipple
                labelRes = StringResIds.serverLabel
            }

            is NavDestination.LocationDetailDestination -> {
                bgColorRes = ColorIds.connectingBackground
                rippleColorRes = ColorIds.connectingRipple
                labelRes = StringResIds.cancel
            }

            is NavDestination.LocationMapDestination -> {
                bgColorRes = ColorIds.mapBackground
                rippleColorRes = ColorIds.mapRipple
                labelRes = StringResIds.mapLabel
                enabled = false
            }

            else -> throw NotImplementedError()
        }

        with(binding.connectButton) {
            setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
            setRippleColorResource(rippleColorRes)
            text = getString(labelRes)
            isEnabled = enabled
            // Focus follows the enabled state, so a disabled button can't be reached by keyboard
            // or D-pad focus.
            isFocusable = enabled
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.mainChinaOptimizedModeComposeView.isVisible = loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConnectScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before bindClickListeners, which reads the lateinit
        // schedulerProvider.
        ComponentHolder.createComponent(this).inject(this)
        setupToolbar()
        bindClickListeners()
        setupComposeView()

        // The extra is removed so that later reads of this Intent no longer trigger
        // onPermissionResult.
        if (intent.getBooleanExtra(FROM_LOGIN,false)) {
            intent.removeExtra(FROM_LOGIN)
            presenter.onPermissionResult()
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume rather than in onCreate. Removing the extra makes one Intent
        // disconnect only once.
        if (intent.getBooleanExtra("FROM_WIDGET",false)) {
            intent.removeExtra("FROM_WIDGET")
            presenter.onDisconnectClicked()
        }
    }

    override fun onDestroy() {
        // Disposed before super so that subscriptions stop while the view is still intact.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StringIds.mainMenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.settingsMenuItem) {
            featureNavigator.openSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showConnecting() {
        showToast(getString(StringResIds.connectingMessage))
    }

    override fun showError(ipAddress: String) {
        binding.statsBinding.ipAddressView.text = ipAddress
    }

    override fun showConnected() {
        // A review is requested on every showConnected call. Both request and launch failures are
        // only logged, never shown to the user.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            launchReviewFlow(this,task)
        }
    }

    private fun launchReviewFlow(activity: MainActivity, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            Timber.j("Launching review flow")

            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { result ->
                result.onReviewFlowResult()
            }
        } else {
            Timber.s(task.exception, "Could not obtain ReviewInfo")
        }
    }

    override fun setSwitchChecked(enabled: Boolean) {
        with(binding.locationButton) {
            isClickable = enabled
            isFocusable = enabled
            isEnabled = enabled
        }
        // Disabled buttons fade to 40% opacity over 500 ms, and re-enabled ones fade back to full
        // opacity.
        val alpha = if (enabled) 1f else 0.4f
        ViewAnimator.fadeToAlpha(binding.locationButton,alpha,500L,null)
        binding.locationButton.refreshDrawableState()
    }

    override fun showPermissionRequest() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(getString(StringResIds.dialogTitle))
            .setPositiveButton(StringResIds.dialogPositive) { _, _ -> featureNavigator.openZendesk() }
            .setNegativeButton(getString(StringResIds.cancel)) { dialog, _ -> dialog.cancel() }
            .create()

        dialog.show()
    }

    override fun hideProgress() {
        showToast(getString(StringResIds.errorToast))
    }

    override fun showUpgradePrompt() {
        binding.statsBinding.ipAddressView.text = getString(StringResIds.upgradeMessage)
    }

    override fun showDisconnected() {
        binding.statsBinding.ipAddressView.text = getString(StringResIds.disconnectedLabel)
    }

    override fun showProtocolChoice(geoInfo: GeoLocationInfo.IpGeoLocationInfo, lastConnectionState: NavDestination) {
        val geoData = CountryGeoData(geoInfo.countryCode, "", geoInfo.latitude, geoInfo.longitude)
        val progressState  = toProgressState(lastConnectionState)

        binding.progressBar.updateCountryData(geoData, progressState)
    }

    override fun showNoServer() {
        featureNavigator.openPopList()
    }

    /**
     * When connected, the counter starts from durationMillis, so elapsed time carries over rather
     * than restarting at zero.
     */
    override fun showConnectedTime(durationMillis: Long, connected: Boolean) {
        if (connected) {
            binding.statsBinding.timeCounter.start(durationMillis)
        } else {
            binding.statsBinding.timeCounter.stop()
        }
    }

    override fun onConnectClicked() {
        presenter.connect(this)
    }

    override fun showConnectingTo(disconnectedCountryCode: String, lastConnectionState: NavDestination) {
        binding.progressBar.showDisconnected(disconnectedCountryCode, toProgressState(lastConnectionState))
    }

    override fun showServerSelected(connectedCountryCode: String, lastConnectionState: NavDestination) {
        binding.progressBar.showConnecting(connectedCountryCode,toProgressState(lastConnectionState))
    }

    /**
     * REQUEST_CODE marks the VPN consent screen started in dismissDialog. Other request codes and
     * result codes reach only super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter.onStop()
                    Activity.RESULT_CANCELED -> presenter.onStart()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun dismissDialog() {
        // VpnService.prepare returns null when VPN consent is already granted, and the !! then
        // throws. Call this only while consent is still pending.
        VpnService.prepare(this)!!.also {
            startActivityForResult(it, REQUEST_CODE)
        }
    }

    /**
     * Unlike showServerDetails, which throws on unknown destinations, this falls back to
     * DisconnectedFromVpn.
     */
    private fun toProgressState(connectionState: NavDestination) = when {
        connectionState is NavDestination.LocationEditDestination ||
            connectionState is NavDestination.LocationPickDestination ||
            connectionState is NavDestination.LocationMapDestination -> VpnConnectionState.DisconnectedFromVpn

        connectionState is NavDestination.ServerListDestination ||
            connectionState is NavDestination.ServerEditDestination -> VpnConnectionState.ConnectedToVpn

        connectionState is NavDestination.LocationDetailDestination -> VpnConnectionState.ConnectingToVpn
        else -> VpnConnectionState.DisconnectedFromVpn
    }

    private fun bindClickListeners() {
        // Every subscription goes into disposables, which onDestroy disposes, so no click reaches
        // the presenter after destruction.
        binding.connectButton.clicks()
            .d0(700L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                presenter.onDisconnectClicked()
            }, Timber.Forest::e)
            .addTo(disposables)

        binding.locationButton.clicks()
            .d0(700L,TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { presenter.onConnectClicked() }
            .addTo(disposables)
    }

    private fun Task<*>.onReviewFlowResult() {
        if (isSuccessful) {
            Timber.j("Review flow launched successfully")
        } else {
            Timber.s(exception, "Review flow could not be launched")
        }
    }

    private fun setupComposeView() {
        binding.mainChinaOptimizedModeComposeView.setContent {
            ConnectScreenComposables.instance.RootBox()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.u(false)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
