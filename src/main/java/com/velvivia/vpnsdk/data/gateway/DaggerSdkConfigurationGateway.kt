/*
 * Adapts the injected SdkConfiguration to SdkConfigurationGateway by exposing the partner
 * configuration's auth suffix as a Flow through asFlow.
 */
package com.velvivia.vpnsdk.data.gateway

import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.util.asFlow

import kotlinx.coroutines.flow.Flow

class DaggerSdkConfigurationGateway(
    private val sdkConfiguration: SdkConfiguration
) : SdkConfigurationGateway {

    override val authSuffix: Flow<String>
        get() = sdkConfiguration.partnerConfiguration.authSuffix.asFlow()

}
