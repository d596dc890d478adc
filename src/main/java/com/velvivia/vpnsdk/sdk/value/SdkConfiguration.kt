package com.velvivia.vpnsdk.sdk.value

/**
 * Value object that holds the required configuration params for the VPN Sdk.
 *
 * @param [partnerConfiguration] Partner configuration values
 * @param [vpnNotificationProvider] Active VPN state Notification
 * @param [revokedVpnNotificationProvider] VPN state Notification warning that the session was revoked
 * @param [clientConfiguration] Configuration parameters for the client networking.
 * @param [vpnApi] VPN API configuration.
 * @param [wireGuardApi] WireGuard API configuration.
 * @param [createAccountApi] Account creation API configuration.
 * @param [vpnSdkLogTag] Prefix to be added before each SDK log "[my-custom-tag]"
 * @param [ipGeoApi] IP GeoLocation API configuration.
 * @param [featureCompatibility] in order to enable custom side case behaviors
 */
@Suppress("LongParameterList")
data class SdkConfiguration
/**
 * Only the partner configuration and the two notification providers have no default, so every
 * other parameter may be omitted. As a data class, equality and copy() cover all ten parameters;
 * copy(vpnSdkLogTag = "[app]") keeps the other nine values.
 */
constructor(
    val partnerConfiguration: PartnerConfiguration,
    val vpnNotificationProvider: NotificationProvider,
    val revokedVpnNotificationProvider: NotificationProvider,
    val clientConfiguration: ClientConfiguration = DEFAULT_CLIENT,
    val vpnApi: VpnApi = DEFAULT_VPN_API,
    val wireGuardApi: WireGuardApi = DEFAULT_WG_API,
    val createAccountApi: CreateAccountApi = DEFAULT_CREATE_ACCOUNT_API,
    val ipGeoApi: IpGeoApi = DEFAULT_IP_GEO_API,
    val vpnSdkLogTag: String = "[VPN-SDK]",
    val featureCompatibility: FeatureCompatibility? = null
)
