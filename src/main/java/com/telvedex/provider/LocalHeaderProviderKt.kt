/*
 * Values for the header: Build fields and fixed version strings.
 */
@file:JvmName("LocalHeaderProviderKt")

package com.telvedex.provider

import android.os.Build

val device = Build.DEVICE

val brand = Build.MANUFACTURER

/**
 * SDK_INT is the integer API level, not the release name.
 */
val osVersion = Build.VERSION.SDK_INT

val vpnSdk = "2.0.0.176210"

val appVersion = "2.4.0.2.177135"
