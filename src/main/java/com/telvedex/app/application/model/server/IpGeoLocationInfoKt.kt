/*
 * Adds an empty() factory giving an IpGeoLocationInfo with blank strings and zero coordinates.
 */
@file:JvmName("IpGeoLocationInfoKt")

package com.telvedex.app.application.model.server

fun GeoLocationEvent.IpGeoLocationInfo.Companion.empty(): GeoLocationEvent.IpGeoLocationInfo =
    GeoLocationEvent.IpGeoLocationInfo("", "", "", .0, .0)
