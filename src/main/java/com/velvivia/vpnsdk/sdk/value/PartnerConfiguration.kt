package com.velvivia.vpnsdk.sdk.value

/**
 * Value object that holds the required configuration params
 * that should be shared with each partner.
 *
 * @param [apikey] Partner Apikey.
 *
 * @param [accountName] Client account name.
 *
 * @param [authSuffix] Authentication suffix.
 *
 * @param [accountCreationKey] String used for the account creation process
 */
data class PartnerConfiguration(
    val apikey: String,
    val accountName: String,
    val authSuffix: String,
    val accountCreationKey: String
)
