/*
 * Path suffix appended to a files directory locating the diagnostics log.
 */
@file:JvmName("LogBackUtilKt")

package com.telvedex.utilities

const val LOG_LOCATION = "/log/local_diagnostics.txt"
