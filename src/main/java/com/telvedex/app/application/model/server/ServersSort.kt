/*
 * Maps integer codes to server sort orders, and each constant keeps its code in value.
 */
package com.telvedex.app.application.model.server

enum class ServersSort(val value: Int) {
    ByCity(1), ByCountry(2);

    companion object {
        @JvmStatic
        fun from(value: Int): ServersSort {
            // Any code other than 1 or 2 throws NotImplementedError.
            return when (value) {
                1 -> ByCity
                2 -> ByCountry
                else -> throw NotImplementedError()
            }
        }
    }
}
