/*
 * Builds a multi-line support header from device, brand, OS level and version values in this
 * package.
 */
package com.telvedex.provider

import com.vallazo.application.provider.HeaderProvider
import io.reactivex.Single

class LocalHeaderProvider : HeaderProvider{

    override fun getHeader(): Single<String> {
        // fromCallable builds the string only when subscribed, once per subscriber.
        return Single.fromCallable {
            "Device:$device \nBrand:$brand \nOS version:$osVersion" +
                    " \nVPN SDK version:$vpnSdk \nApp version:$appVersion\n"
        }
    }
}
