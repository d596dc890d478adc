package com.telvedex.app.presentation.features.connect.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvedex.R
import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.presentation.util.AnimateUtil
import com.telvedex.databinding.ViewMapLocationProgressbarBinding
import com.telvedex.utilities.FlagsUtil
import kotlin.math.roundToInt

/**
 * Custom view that displays the user's location on a world map and animates a progress pin
 * as the VPN connects/disconnects between countries.
 *
 * Supports three connection states:
 * - [VpnConnectionState.DisconnectedFromVpn] — idle state, pin at origin country.
 * - [VpnConnectionState.ConnectingToVpn] — progress animation from origin to target.
 * - [VpnConnectionState.ConnectedToVpn] — pin at destination country.
 *
 * The pending request mechanism defers state changes that arrive before [onLayout] has
 * measured the view, ensuring positions are calculated after the map is laid out.
 *
 * Countries are read from a colon-delimited string-array resource
 * (format: `code:lat:lon:country_name`).
 */
class MapLocationProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewMapLocationProgressbarBinding
    private var fadeContainerResId = 0
    private var cachedFadeContainer: View? = null
    private var mapHeight = 0

    private var mapWidth = 0

    private var topInset = 0

    private var startInset = 0

    private var pinCenterPoint = Point(0, 0)
    private var pinHiddenPoint = Point(0, 0)


    private val countryDataMap = HashMap<String, CountryGeoData>()

    private var currentState = VpnConnectionState.DisconnectedFromVpn
    private var originCountryCode = ""
    private var destinationCountryCode = ""
    private var pendingRequest: StateRequest? = null

    init {
        val view = inflate(context, R.layout.view_map_location_progressbar, this)
        binding = ViewMapLocationProgressbarBinding.bind(view)

        // fadeContainerResId stays 0 when the fadeContainer attribute is not set in XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapLocationProgressBar, defStyle, 0)
        fadeContainerResId = typedArray.getResourceId(R.styleable.MapLocationProgressBar_fadeContainer, 0)
        // The TypedArray must be recycled once the resource id has been read.
        typedArray.recycle()

        // The flag pin stays hidden until a state call or a country update shows it.
        binding.countryFlagPin.visibility = View.GONE

        // Countries load in init, so lookups made by the public methods can find entries even
        // before the first layout.
        loadCountries()
    }

    /**
     * Moves the pin to the origin country position and shows its flag.
     * Without a known origin country, the enlarged pin is placed at the map center.
     */
    private fun updateOriginPin(isConnected: Boolean) {
        // No request is deferred here; callers that need deferral store a pendingRequest
        // themselves.
        if (!isMeasured()) return

        val country = countryDataMap[originCountryCode]
        if (country != null) {
            setPinCountryFlag(country.countryCode)
            moveProgressToCountry(country.lat, country.lon, isConnected)
            return
        }

        // With no known origin, the pin is enlarged 1.8x at the map center, the same pose used
        // while connecting.
        setPinCountryFlag("")
        binding.progressContainer.apply {
            scaleX = 1.8f
            scaleY = 1.8f
            x = pinCenterPoint.x.toFloat()
            y = pinCenterPoint.y.toFloat()
            visibility = View.VISIBLE
        }
        binding.countryFlagPin.visibility = View.VISIBLE
    }

    /**
     * Fades out the fade container and the progress bar.
     */
    private fun fadeInProgress() {
        // Both fades start together: the fade container takes 700 ms and the progress bar 500 ms.
        AnimateUtil.fadeOutView(getFadeContainer(), 700L, null)
        AnimateUtil.fadeOutView(binding.progressBar, 500L, null)
    }

    /**
     * Fades in the fade container and the progress bar, and animates the enlarged pin
     * to the center of the map.
     */
    private fun fadeOutProgress(onEnd: AnimateUtil.AnimationListener?) {
        AnimateUtil.fadeInView(getFadeContainer(), 700L, null)
        AnimateUtil.fadeInView(binding.progressBar, 500L, null)
        AnimateUtil.growShrinkTranslateView(
            binding.progressContainer,
            1.8f,
            700L,
            pinCenterPoint,
            onEnd
        )
    }

    private fun moveProgressToCountry(
        lat: Double,
        lon: Double,
        startAndEndPointsAreAvailable: Boolean
    ) {
        binding.countryFlagPin.visibility = View.VISIBLE
        val container = binding.progressContainer
        // Latitude and longitude both 0.0 are treated as "no location", so the pin slides back to
        // pinHiddenPoint at scale 1.
        if (lat == 0.0 && lon == 0.0) {
            AnimateUtil.growShrinkTranslateView(container, 1F, 700L, pinHiddenPoint, null)
        } else if (startAndEndPointsAreAvailable && container.x.toInt() != pinHiddenPoint.x && container.y.toInt() != pinHiddenPoint.y) {
            // Animate only when the container is away from the hidden point
            AnimateUtil.growShrinkTranslateView(container, 1F, 700L, coordinatesToPoint(lat, lon), null)
        } else {
            // Place the container at the target without animation
            val targetPoint = coordinatesToPoint(lat, lon)
            // This is an instant placement, and the scale is left as it is.
            container.x = targetPoint.x.toFloat()
            container.y = targetPoint.y.toFloat()
        }
    }

    private fun setDestinationCountry(countryCode: String) {
        val country = countryDataMap[countryCode]
        // An unknown code leaves the previous destination unchanged.
        if (country != null)
            destinationCountryCode = country.countryCode
    }

    private fun setEnableDisableMapAlpha(enable: Boolean) {
        val targetAlpha = if (enable) 1f else 0.4f
        AnimateUtil.toAlpha(binding.imageMap, targetAlpha, 500L, null)
    }

    private fun setOriginCountry(countryCode: String) {
        val country = countryDataMap[countryCode]
        if (country != null) {
            originCountryCode = country.countryCode
        } else {
            // This key is only found if a country is loaded under it; otherwise updateOriginPin
            // uses the center fallback.
            originCountryCode = "UnknownCountryCode"
        }
    }

    private fun setPinCountryFlag(countryCode: String) {
        val country = countryDataMap[countryCode]
        if (country != null) {
            binding.countryFlagPin.visibility = View.VISIBLE
            FlagsUtil.setDraweeFlag(context, countryCode, binding.countryFlagPin)
        }
    }

    /**
     * Both axes are projected against mapWidth. The marker size (topInset) is subtracted from x
     * and y, and the padding is added to x. For example, a projected x of 300 with a 40 px marker
     * and 16 px padding gives 276.
     */
    private fun coordinatesToPoint(latitude: Double, longitude: Double): Point {
        val y =
            MapHelper.getTopMapMargin(mapWidth, latitude) - topInset
        val x = MapHelper.getLeftMapMargin(mapWidth, longitude) - topInset + startInset
        return Point(x, y)
    }

    /**
     * Loads country location data from the `map_countries` string-array resource.
     * Each entry must follow the format `code:lat:lon:country_name`.
     * Populates [countryDataMap] and prefetches the corresponding flag images.
     */
    private fun loadCountries() {
        // Each entry is split on ':'. An entry with fewer than four fields, or a non-numeric lat
        // or lon, throws during construction. A duplicate code replaces the earlier entry.
        val countries = resources.getStringArray(R.array.map_countries)
        countries.forEach { countryData ->
            val countryDataArray = countryData.split(":")
            val countryData = CountryGeoData(
                countryCode = countryDataArray[0],
                countryName = countryDataArray[3],
                lat = countryDataArray[1].toDouble(),
                lon = countryDataArray[2].toDouble()
            )
            countryDataMap[countryData.countryCode] = countryData
            FlagsUtil.prefetchDraweeFlag(context, countryData.countryCode)
        }
    }

    /**
     * Example: with mapWidth 1000, mapHeight 500, marker 40 and padding 16, pinCenterPoint becomes
     * (476, 210).
     */
    private fun measureMapLayout() {
        val availableWidth = this.binding.locationContainer
        mapWidth = MapHelper.getMapPixelWidth(context, availableWidth)
        mapHeight = MapHelper.getMapHeight(mapWidth)
        topInset = MapHelper.getPinOffset(context)
        startInset = MapHelper.getMapSpacingWidth(context)
        pinCenterPoint.x = (mapWidth / 2f).roundToInt() - topInset + startInset
        pinCenterPoint.y = (mapHeight / 2f).roundToInt() - topInset
        // Only x of pinHiddenPoint is set, so its y stays 0 and the hidden spot is the map's
        // top-left corner after padding.
        pinHiddenPoint.x = startInset
    }

    /**
     * Repositions the pin to the destination country, optionally animating
     * from the current position, and updates the flag overlay.
     */
    private fun updateDestinationPin(startAndEndPointsAreAvailable: Boolean) {
        val country = countryDataMap[destinationCountryCode]
        if (country != null) {
            if (startAndEndPointsAreAvailable) {
                AnimateUtil.growShrinkTranslateView(
                    binding.progressContainer,
                    1F, 700L,
                    coordinatesToPoint(country.lat, country.lon),
                    null
                )
            } else {
                // This resets the 1.8x enlargement left by the connecting pose before placing the
                // pin.
                binding.progressContainer.scaleX = 1F
                binding.progressContainer.scaleY = 1F
                coordinatesToPoint(country.lat, country.lon).also {

                    binding.progressContainer.x = it.x.toFloat()
                    binding.progressContainer.y = it.y.toFloat()
                }
            }
            moveProgressToCountry(
                country.lat, country.lon,
                startAndEndPointsAreAvailable
            )
        }
        // This runs even for an unknown destination; setPinCountryFlag ignores codes with no
        // entry.
        setPinCountryFlag(countryCode = destinationCountryCode)
    }

    /**
     * Displays the user as connected to the VPN.
     * Animates (or instantly moves) the pin to the destination country and restores the map alpha.
     * Fades out the progress views if the view was connecting. Defers the request while the
     * view is not measured.
     */
    fun showConnecting(
        countryCodeToDisplayWhenConnected: String,
        lastMapLocationConnectionState: VpnConnectionState
    ) {
        // When deferred, the request is stored as ConnectingToVpn, which onLayout routes back to
        // this method.
        if (isMeasured()) {
            setDestinationCountry(countryCodeToDisplayWhenConnected)
            when (lastMapLocationConnectionState) {
                VpnConnectionState.ConnectingToVpn -> {
                    updateDestinationPin(true)
                    setEnableDisableMapAlpha(true)
                }

                else -> {
                    updateDestinationPin(false)
                    setEnableDisableMapAlpha(true)


                }
            }
            // This checks the state from before the update, so it must stay above the assignment
            // that follows.
            if (currentState == VpnConnectionState.ConnectingToVpn)
                fadeInProgress()
            currentState = VpnConnectionState.ConnectedToVpn
            // Clearing the request stops onLayout from replaying a state that has already been
            // applied.
            pendingRequest = null
        } else {
            pendingRequest = StateRequest(
                VpnConnectionState.ConnectingToVpn,
                lastMapLocationConnectionState,
                countryCodeToDisplayWhenConnected
            )
        }
    }

    /**
     * Displays the user as disconnected from the VPN.
     * Moves the pin to the origin country (or back to center) and dims the map.
     * Fades out the progress views unless the previous state was connected. Defers the
     * request while the view is not measured.
     */
    fun showDisconnected(
        countryCodeToDisplayWhenDisconnected: String,
        lastMapLocationConnectionState: VpnConnectionState
    ) {
        if (isMeasured()) {
            setOriginCountry(countryCodeToDisplayWhenDisconnected)
            when (lastMapLocationConnectionState) {
                VpnConnectionState.ConnectingToVpn -> {
                    fadeInProgress()
                    updateOriginPin(true)
                }

                VpnConnectionState.DisconnectedFromVpn -> {
                    // This reads currentState before it is overwritten below.
                    val isConnecting = currentState == VpnConnectionState.ConnectingToVpn
                    updateOriginPin(isConnecting)
                    fadeInProgress()
                }

                VpnConnectionState.ConnectedToVpn -> {
                    updateOriginPin(true)
                }
            }
            // A disconnected map is dimmed to 0.4 alpha over 500 ms.
            setEnableDisableMapAlpha(false)
            currentState = VpnConnectionState.DisconnectedFromVpn
            pendingRequest = null
        } else {
            pendingRequest = StateRequest(
                VpnConnectionState.DisconnectedFromVpn,
                lastMapLocationConnectionState,
                countryCodeToDisplayWhenDisconnected
            )
        }
    }

    /**
     * Applies a full connection state: sets origin and destination countries and the origin flag,
     * then either animates the pin to the center with the progress views fading in, or places it
     * there directly with the progress views shown.
     */
    fun applyConnectionState(
        connectionState: ConnectionState,
        originCountryCode: String,
        destineCountryCode: String
    ) {
        setOriginCountry(originCountryCode)
        setDestinationCountry(destineCountryCode)
        setPinCountryFlag(originCountryCode)
        // Marking the state as connecting makes the next showConnecting fade the progress views.
        currentState = VpnConnectionState.ConnectingToVpn
        when (connectionState) {
            is ConnectionState.DisconnectedWithError,
            is ConnectionState.Disconnected -> {
                fadeOutProgress(null)
            }

            else -> {
                binding.progressContainer.apply {
                    scaleX = 1.8f
                    scaleY = 1.8f
                    x = pinCenterPoint.x.toFloat()
                    y = pinCenterPoint.y.toFloat()
                    visibility = View.VISIBLE
                }
                getFadeContainer().visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Updates the stored geographic data for a country and, if it changes the origin,
     * repositions the pin accordingly. Falls back to a deferred request if the view
     * hasn't been measured yet.
     */
    fun updateCountryData(
        countryGeoData: CountryGeoData,
        lastMapLocationConnectionState: VpnConnectionState
    ) {
        // A known country keeps its stored name and takes the new coordinates. An unknown one is
        // inserted exactly as given.
        val country = countryDataMap[countryGeoData.countryCode]
        val countryData = if (country != null) {
            CountryGeoData(
                countryCode = countryGeoData.countryCode,
                countryName = country.countryName,
                lat = countryGeoData.lat,
                lon = countryGeoData.lon
            )
        } else {
            countryGeoData
        }
        countryDataMap[countryGeoData.countryCode] = countryData

        // The comparison must happen before setOriginCountry overwrites originCountryCode.
        val isNewCountry = this.originCountryCode != countryGeoData.countryCode
        setOriginCountry(countryGeoData.countryCode)
        if (isNewCountry) {

            if (isMeasured()) {
                when (lastMapLocationConnectionState) {
                    VpnConnectionState.DisconnectedFromVpn -> {
                        updateOriginPin(true)
                    }

                    VpnConnectionState.ConnectingToVpn -> {
                        binding.progressContainer.apply {
                            scaleX = 1.8f
                            scaleY = 1.8f
                            x = pinCenterPoint.x.toFloat()
                            y = pinCenterPoint.y.toFloat()
                            visibility = View.VISIBLE
                        }
                        getFadeContainer().visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        setPinCountryFlag(countryCode = countryGeoData.countryCode)
                    }

                    else -> {}
                }
            } else if (lastMapLocationConnectionState == VpnConnectionState.DisconnectedFromVpn &&
                pendingRequest?.stateToBeSet != VpnConnectionState.ConnectingToVpn) {
                // The deferred request is disconnected-from-disconnected, and is stored only while
                // disconnected and no connect request is pending.
                pendingRequest = StateRequest(
                    VpnConnectionState.DisconnectedFromVpn,
                    VpnConnectionState.DisconnectedFromVpn,
                    countryGeoData.countryCode
                )
            }
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The fade container is looked up in the parent, not inside this view. When it is not
        // found, getFadeContainer falls back to binding.fadeContainer.
        val parentView = this.parent as View
        val hider = parentView.findViewById<View>(fadeContainerResId)
        cachedFadeContainer = hider
        hider?.setBackgroundColor(ContextCompat.getColor(context, R.color.map_fade_background))

        // This runs on every layout, so the pin points follow size changes.
        measureMapLayout()

        // Replay runs after measureMapLayout, so the request takes effect on the first layout.
        pendingRequest?.let { request ->
            when (request.stateToBeSet) {
                VpnConnectionState.DisconnectedFromVpn -> {
                    showDisconnected(
                        request.countryCodeForRequest,
                        request.prevState
                    )
                }

                VpnConnectionState.ConnectingToVpn -> {
                    showConnecting(request.countryCodeForRequest, request.prevState)
                }

                else -> {}
            }
        }
    }

    private fun getFadeContainer(): View {
        return cachedFadeContainer ?: binding.fadeContainer
    }

    private fun isMeasured(): Boolean {
        // mapWidth is 0 until measureMapLayout has run at least once.
        return mapWidth != 0
    }

    data class CountryGeoData(
        val countryCode: String, val countryName: String,
        val lat: Double, val lon: Double
    )


    enum class VpnConnectionState {
        DisconnectedFromVpn, ConnectedToVpn,
        ConnectingToVpn
    }


    /**
     * Only one request is kept; each new deferred call replaces the previous one.
     */
    data class StateRequest(
        val stateToBeSet: VpnConnectionState,
        val prevState: VpnConnectionState,
        val countryCodeForRequest: String
    )

}
