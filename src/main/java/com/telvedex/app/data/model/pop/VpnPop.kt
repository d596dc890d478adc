package com.telvedex.app.data.model.pop

data class VpnPop(
    val id: String,
    override val country: String,
    val name: String,
    val countryCode: String,
    override val city: String
) : Pop() {

    /**
     * Matches the query against city, country, country code and name, ignoring case.
     */
    fun contains(query: String): Boolean =
        listOf(city, country, countryCode, name).any { it.contains(query, ignoreCase = true) }
}
