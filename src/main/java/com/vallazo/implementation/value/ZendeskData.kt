/*
 * Holds four Zendesk connection identifiers as strings in one data value.
 */
package com.vallazo.implementation.value

data class ZendeskData(
    val subDomainURL: String,
    val applicationId: String,
    val oauthClientId: String,
    val chatAccountKey: String
)
