/*
 * Mutable holder for app and device details; every field is a String defaulting to empty, so an
 * instance can be built with no arguments.
 */
package com.telvedex.models

data class SystemInformation(var appVersionName: String = "",
                             var model: String = "",
                             var manufacturer: String = "",
                             var osVersion: String = "",
                             var sdkLevel: String = "",
                             var board: String = "",
                             var brand: String = "")
