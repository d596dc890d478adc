/*
 * Supplies the SDK's authSuffix setting as a flow of nullable strings.
 */
package com.velvivia.vpnsdk.domain.gateway

import kotlinx.coroutines.flow.Flow

interface SdkConfigurationGateway {

    val authSuffix: Flow<String?>
}
