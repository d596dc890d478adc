/*
 * The gateway's Single emits one UserConfiguration value.
 */
package com.vallazo.application.gateway

import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface UserConfigurationGateway {
    fun getUserConfiguration(): Single<UserConfiguration>
}
