package com.velvivia.vpnsdk.sdk.value

/**
 * Value object used for enabling specific feature compatibility behaviors
 * requested by specific clients.
 *
 * @param [forceWGServerSupport] Force WireGuard server support
 * @param [oldScheduleMaintenance] Use the old scheduled maintenance behavior.
 *
 * @param [manualIkev2RemoteId] Remote ID to use for IKEv2 connections, or null for the default.
 *
 * @param [disableLogoutEndpoint] disable the API call to logout
 *
 * @param [disableCreateAccount] disable the API call to create an account
 */
data class FeatureCompatibility(
    val forceWGServerSupport: Boolean = false,
    val oldScheduleMaintenance: Boolean = false,
    val manualIkev2RemoteId: String? = null,
    val disableLogoutEndpoint: Boolean = false,
    val disableCreateAccount: Boolean = false
)
