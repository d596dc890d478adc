/*
 * Declares the contract for reading and writing the stored server location choice: host, IP
 * address, selected country, country code and city. Each value is read as an RxJava Single and
 * each write returns a Completable, so nothing runs until a caller subscribes.
 */
package com.telvedex.app.application.repository

import com.telvedex.app.application.model.settings.LocationPreferences
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {

    ////////////////////////////////////////////////////////////////////////////
    // RETRIEVALS
    ////////////////////////////////////////////////////////////////////////////

    val host: Single<String>
    val ip: Single<String>
    val selectedCountry: Single<String>
    val selectedCountryCode: Single<String>
    val selectedCity: Single<String>

    fun retrieveAllLocationPreferences(): Single<LocationPreferences>


    ////////////////////////////////////////////////////////////////////////////
    // UPDATES
    ////////////////////////////////////////////////////////////////////////////

    fun setHost(host: String): Completable
    fun setIp(ip: String): Completable
    fun setSelectedCountry(country: String): Completable
    fun setSelectedCountryCode(countryCode: String): Completable
    fun setSelectedCity(city: String): Completable

    ////////////////////////////////////////////////////////////////////////////
    // OTHER
    ////////////////////////////////////////////////////////////////////////////

    fun clear(): Completable
}
