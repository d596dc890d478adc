/*
 * The provider's Single emits one UserConfiguration value.
 */
package com.vallazo.application.provider

import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

interface UserConfigurationProvider {
    fun getUserConfiguration(): Single<UserConfiguration>
}
