/*
 * The main VPN screen forwards clicks, menu choices and the VPN consent result to a MainContract
 * presenter, and draws whatever the presenter pushes back through the MainContract.View methods.
 * onCreate inflates the binding, injects the fields and wires throttled click streams. The
 * presenter is bound through bindPresenter. Connection states are mapped twice: to button colours
 * and labels in setConnectButton, and to map progress states in toProgressState. A widget launch
 * sets a one-shot flag in onResume, and setConnectButton consumes it to fire one connect toggle
 * once a state is drawn. Review prompts go through the Play In-App Review API.
 */
package com.telvedex.app.presentation.features.connect

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.jakewharton.rxbinding3.view.clicks
import com.telvedex.R
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar.CountryGeoData
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar.VpnConnectionState
import com.telvedex.app.presentation.navigation.FeatureNavigator
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity
import com.telvedex.app.presentation.util.AnimateUtil
import com.telvedex.app.presentation.util.SchedulerProvider
import com.telvedex.databinding.ActivityMainBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MainActivity : PresenterOwnerActivity<MainContract.Presenter>(R.layout.activity_main), MainContract.View {

    companion object {
        const val REQUEST_CODE = 1000
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * These lateinit fields are filled by the inject call in onCreate, so none may be read before
     * it.
     */
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var reviewManager: ReviewManager
    lateinit var featureNavigator: FeatureNavigator
    /**
     * Holds both click subscriptions from bindClickListeners. It is disposed in onDestroy, so the
     * streams stop delivering clicks to a finished activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set when opened from the widget; the toggle runs once the first known state is drawn,
     * since the presenter ignores clicks while its state is still Unknown.
     */
    private var toggleFromWidget = false

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun showLoading(currentConnectionState: ConnectionState, originCountryCode: String, destineCountryCode: String)
         = binding.locationMapProgressBar.applyConnectionState(currentConnectionState, originCountryCode, destineCountryCode)

    override fun setLocationText(city: String, country: String) {
        // Both parts must be non-empty to get the formatted label. For example, an empty city with
        // country "FR" shows the no-location text instead.
        binding.locationTextView.text = if (city.isNotEmpty() && country.isNotEmpty()) {
            getString(R.string.main_location_label_format, city, country)
        } else {
            getString(R.string.main_no_location_label)
        }
    }

    override fun setConnectButton(connectionInfo: ConnectionState) {
        val bgColorRes: Int
        val rippleColorRes: Int
        val labelRes: Int
        // This drives both isEnabled and isFocusable, so a disabled button also drops out of focus
        // navigation.
        var enabled = true
        // Any state not listed throws NotImplementedError. Only NoNetworkAndDisconnectedFromVpn
        // leaves the button disabled.
        when (connectionInfo) {
            is ConnectionState.Disconnected,
            is ConnectionState.DisconnectedWithError -> {
                bgColorRes = R.color.main_connect_button_connect
                rippleColorRes = R.color.main_connect_button_connect_ripple
                labelRes = R.string.main_connect_button_connect
            }

            is ConnectionState.NoNetworkButConnectedToVpn,
            is ConnectionState.Connected -> {
                bgColorRes = R.color.main_connect_button_disconnect
                rippleColorRes = R.color.main_connect_button_disconnect_ripple
                labelRes = R.string.main_connect_button_disconnect
            }

            is ConnectionState.Connecting -> {
                bgColorRes = R.color.main_connect_button_connecting
                rippleColorRes = R.color.main_connect_button_connecting_ripple
                // While connecting, the button reads as a cancel, yet its click still goes to the
                // same presenter.onConnectClick.
                labelRes = R.string.main_connect_button_cancel
            }

            is ConnectionState.NoNetworkAndDisconnectedFromVpn -> {
                bgColorRes = R.color.main_connect_button_no_network
                rippleColorRes = R.color.main_connect_button_no_network_ripple
                labelRes = R.string.main_connect_button_no_network
                enabled = false
            }

            else -> throw NotImplementedError()
        }

        with(binding.connectButton) {
            setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
            // The background takes a resolved colour int, while the ripple takes the resource id
            // directly.
            setRippleColorResource(rippleColorRes)
            text = getString(labelRes)
            isEnabled = enabled
            isFocusable = enabled
        }
        // The flag is cleared before posting, so a second state that arrives before the posted
        // click runs cannot queue another toggle.
        if (toggleFromWidget) {
            toggleFromWidget = false
            // Posted, so the toggle runs after the presenter has finished drawing this state.
            binding.connectButton.post { presenter.onConnectClick() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // bindClickListeners must run after this, since it reads schedulerProvider.
        Injector.initViewComponent(this).inject(this)
        setupToolbar()
        bindClickListeners()
    }

    override fun onResume() {
        // Checked on every resume rather than in onCreate, and before super starts the presenter,
        // whose first state may be drawn at once. Removing the extra makes one Intent toggle only
        // once.
        if (intent.getBooleanExtra("FROM_WIDGET",false)) {
            intent.removeExtra("FROM_WIDGET")
            toggleFromWidget = true
        }
        super.onResume()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here; any other item goes to super.
        return if (item.itemId == R.id.main_menu_settings) {
            featureNavigator.navigateToSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showVpnErrorFailureMessage() {
        showToast(getString(R.string.main_vpn_error_message))
    }

    override fun setIpAddress(ipAddress: String) {
        binding.viewMainIp.ipAddressView.text = ipAddress
    }

    override fun rateApp() {
        // A review is requested on every rateApp call. Both request and launch failures are
        // only logged, never shown to the user.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            launchReviewFlow(this,task)
        }
    }

    private fun launchReviewFlow(activity: MainActivity, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            Timber.i("Launching review flow")

            // Completion only means the flow ended; the listener just logs success or failure
            // through onReviewFlowResult.
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { result ->
                result.onReviewFlowResult()
            }
        } else {
            Timber.w(task.exception, "Could not obtain ReviewInfo")
        }
    }

    override fun enableDisablePopListButton(isEnable: Boolean) {
        with(binding.locationButton) {
            isClickable = isEnable
            isFocusable = isEnable
            isEnabled = isEnable
        }
        // A disabled location button fades to 40% opacity over 500 ms, and enabling it fades it
        // back to full opacity.
        val alpha = if (isEnable) 1f else 0.4f
        AnimateUtil.toAlpha(binding.locationButton,alpha,500L,null)
        // Makes state-dependent drawables pick up the new enabled state at once.
        binding.locationButton.refreshDrawableState()
    }

    override fun showCredentialsExpiredMessage() {
        showToast(getString(R.string.main_credentials_expired_message))
    }

    override fun goToLoginScreen() {
        featureNavigator.navigateToLogin()
    }

    override fun showNoNetworkMessage() {
        showToast(getString(R.string.main_no_network_message))
    }

    override fun setErrorIpMessage() {
        binding.viewMainIp.ipAddressView.text = getString(R.string.main_ip_error_message)
    }

    override fun setIpLoading() {
        binding.viewMainIp.ipAddressView.text = getString(R.string.main_ip_placeholder)
    }

    override fun updateFetchedLocation(geoInfo: GeoLocationEvent.IpGeoLocationInfo, lastConnectionState: ConnectionState) {
        // Only the country code and coordinates from the IP lookup are passed; the second
        // CountryGeoData field is left empty.
        val geoData = CountryGeoData(geoInfo.countryCode, "", geoInfo.latitude, geoInfo.longitude)
        val progressState  = toProgressState(lastConnectionState)

        binding.locationMapProgressBar.updateCountryData(geoData, progressState)
    }

    override fun goToServersSelection() {
        featureNavigator.navigateToServersSelection()
    }

    /**
     * When running, the counter starts from time, the elapsed whole seconds the gateway gives, so
     * elapsed time carries over rather than restarting at zero.
     */
    override fun setConnectionTimer(time: Long, isRunning: Boolean) {
        if (isRunning) {
            binding.viewMainIp.timeCounter.start(time)
        } else {
            binding.viewMainIp.timeCounter.stop()
        }
    }

    override fun setVpnDisconnectedMapView(disconnectedCountryCode: String, lastConnectionState: ConnectionState) {
        // The last connection state is first mapped through toProgressState and then passed with
        // the country code.
        binding.locationMapProgressBar.showDisconnected(disconnectedCountryCode, toProgressState(lastConnectionState))
    }

    override fun setVpnConnectedMapView(connectedCountryCode: String, lastConnectionState: ConnectionState) {
        // This calls showConnecting, not a separate connected view, with the mapped last state.
        binding.locationMapProgressBar.showConnecting(connectedCountryCode,toProgressState(lastConnectionState))
    }

    /**
     * REQUEST_CODE marks the VPN consent screen started in showVpnPermissionsDialog. Other request
     * codes and result codes reach only super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter.onVpnPermissionsGranted()
                    Activity.RESULT_CANCELED -> presenter.onVpnPermissionsDenied()
                }
            }
        }
        // super is called for every result, including the VPN consent result already handled
        // above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showVpnPermissionsDialog() {
        VpnService.prepare(this)!!.also {
            // The system consent screen is started under REQUEST_CODE, so onActivityResult can
            // route the user's answer to the presenter.
            startActivityForResult(it, REQUEST_CODE)
        }
    }

    /**
     * Unlike setConnectButton, which throws on unknown states, this falls back to
     * DisconnectedFromVpn.
     */
    private fun toProgressState(connectionState: ConnectionState) = when {
        // The VPN link decides the result, not the network. For example,
        // NoNetworkAndDisconnectedFromVpn maps to DisconnectedFromVpn, while
        // NoNetworkButConnectedToVpn maps to ConnectedToVpn.
        connectionState is ConnectionState.Disconnected ||
            connectionState is ConnectionState.DisconnectedWithError ||
            connectionState is ConnectionState.NoNetworkAndDisconnectedFromVpn -> VpnConnectionState.DisconnectedFromVpn

        connectionState is ConnectionState.NoNetworkButConnectedToVpn ||
            connectionState is ConnectionState.Connected -> VpnConnectionState.ConnectedToVpn

        connectionState is ConnectionState.Connecting -> VpnConnectionState.ConnectingToVpn
        else -> VpnConnectionState.DisconnectedFromVpn
    }

    private fun bindClickListeners() {
        // throttleFirst passes the first click and drops the others for 700 ms. Taps at 0 ms and
        // 300 ms call onConnectClick once, and a further tap at 800 ms goes through.
        binding.connectButton.clicks()
            .throttleFirst(700L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui())
            .subscribe({
                presenter.onConnectClick()
            }, { Timber.e(it) })
            .addTo(disposables)

        // Uses the same 700 ms window as the connect button.
        binding.locationButton.clicks()
            .throttleFirst(700L,TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui())
            .subscribe { presenter.onLocationClick() }
            .addTo(disposables)
    }

    /**
     * Shared logging for the launch result. The Task type is left open, since only isSuccessful
     * and exception are read.
     */
    private fun Task<*>.onReviewFlowResult() {
        if (isSuccessful) {
            Timber.i("Review flow launched successfully")
        } else {
            Timber.w(exception, "Review flow could not be launched")
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun showToast(message: String) {
        // Every message here is shown with LENGTH_LONG.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
