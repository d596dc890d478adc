package com.telvedex.app.data.repository

import android.content.SharedPreferences
import com.telvedex.app.application.model.settings.LocationPreferences
import com.telvedex.app.application.repository.LocationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function5

/**
 * Each location field is stored under its own key. Getters return "" when a field was never set.
 */
class PreferencesLocationRepository constructor(private val sharedPreferences: SharedPreferences) : LocationRepository {

    private companion object {
        private const val HOST_KEY = "settings:host"
        private const val IP_KEY = "settings:ip"

        private const val CITY_KEY = "settings:city"
        private const val COUNTRY_KEY = "settings:country"
        private const val COUNTRY_CODE_KEY = "settings:countryCode"
    }

    /**
     * Clears all preferences or settings data from this repository.
     */
    override fun clear(): Completable = Completable.defer {
        sharedPreferences.edit().clear().commit()
        Completable.complete()
    }

    /**
     * Gets the host of the selected location.
     */
    override val host: Single<String> get() = Single.defer {
        // defer reads the preference at subscription, not when host is read.
        Single.just(sharedPreferences.getString(HOST_KEY, ""))
    }

    /**
     * Gets the IP address of the selected location.
     */
    override val ip: Single<String> get() = Single.defer {
        Single.just(sharedPreferences.getString(IP_KEY, ""))

    }

    /**
     * Gets the selected city.
     */
    override val selectedCity: Single<String> get() = Single.defer {
        Single.just(sharedPreferences.getString(CITY_KEY, ""))
    }

    /**
     * Gets the selected country.
     */
    override val selectedCountry: Single<String> get() = Single.defer {
        Single.just(sharedPreferences.getString(COUNTRY_KEY, ""))
    }

    /**
     * Gets the selected country code.
     */
    override val selectedCountryCode: Single<String> get() = Single.defer {
        Single.just(sharedPreferences.getString(COUNTRY_CODE_KEY, ""))
    }

    /**
     * Five separate reads, so a set running at the same time can leave the values mixed. The zip
     * order must match the lambda parameters; country code comes first.
     */
    override fun retrieveAllLocationPreferences(): Single<LocationPreferences> {
        return Single.zip(selectedCountryCode, selectedCity, selectedCountry, host, ip,
                Function5 { selectedCountryCode, selectedCity, selectedCountry, host, ip ->
                    LocationPreferences(
                            host = host,
                            ipAddress = ip,
                            country = selectedCountry,
                            city = selectedCity,
                            countryCode = selectedCountryCode
                    )
                })
    }

    /**
     * Sets the host of the selected location.
     * @param host The selected location host.
     */
    override fun setHost(host: String): Completable = Completable.fromAction {
            // Runs on subscribe. The commit() result is ignored, so this completes even if the
            // write fails.
            sharedPreferences.edit().putString(HOST_KEY, host).commit()
    }

    /**
     * Sets the IP address of the selected location.
     * @param ip The selected location ip.
     */
    override fun setIp(ip: String): Completable = Completable.fromAction {
            sharedPreferences.edit().putString(IP_KEY, ip).commit()
    }

    /**
     * Sets the selected city.
     * @param city The selected city.
     */
    override fun setSelectedCity(city: String): Completable =  Completable.fromAction {
        sharedPreferences.edit().putString(CITY_KEY, city).commit()
    }

    /**
     * Sets the selected country.
     * @param country The selected country.
     */
    override fun setSelectedCountry(country: String): Completable = Completable.fromAction {
        sharedPreferences.edit().putString(COUNTRY_KEY, country).commit()
    }

    /**
     * Sets the selected country code.
     * @param countryCode The selected country code.
     */
    override fun setSelectedCountryCode(countryCode: String): Completable = Completable.fromAction {
        sharedPreferences.edit().putString(COUNTRY_CODE_KEY, countryCode).commit()
    }
}
