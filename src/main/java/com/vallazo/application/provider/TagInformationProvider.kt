/*
 * The device brand, device model and platform identifier are each a separate Single of String.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface TagInformationProvider {
    fun getDeviceBrand(): Single<String>
    fun getDeviceModel(): Single<String>
    fun getPlatformIdentifier(): Single<String>
}
