/*
 * Supplies the phone support start hour, end hour and timezone as fixed constants wrapped in
 * Single.just, so subscribing triggers no resource or network lookup.
 */
package com.telvedex.provider

import android.content.res.Resources
import com.vallazo.application.provider.PhoneSupportProvider
import io.reactivex.Single

class LocalPhoneSupportProvider(
    private val resources: Resources
): PhoneSupportProvider {
    override fun getPhoneSupportStartHour(): Single<Int> {
        return Single.just(0)
    }

    override fun getPhoneSupportEndHour(): Single<Int> {
        return Single.just(0)
    }

    override fun getPhoneSupportTimezone(): Single<String> {
        return Single.just("")
    }
}
