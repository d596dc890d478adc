/*
 * Each value has its own Single: the start hour and end hour as Ints, and the timezone as a
 * string.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface PhoneSupportProvider {
    fun getPhoneSupportStartHour(): Single<Int>
    fun getPhoneSupportEndHour(): Single<Int>
    fun getPhoneSupportTimezone(): Single<String>
}
