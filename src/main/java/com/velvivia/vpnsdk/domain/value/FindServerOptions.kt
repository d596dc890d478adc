/*
 * Selects which servers to return: all, by name, by country or by city; a when expression over it
 * must cover all four.
 */
package com.velvivia.vpnsdk.domain.value

sealed class FindServerOptions {
  object All : FindServerOptions()
  data class ByName(
    val name: String
  ) : FindServerOptions()
  data class ByCountry(
    val country: Location.Country
  ) : FindServerOptions()
  data class ByCity(
    val city: Location.City
  ) : FindServerOptions()
}
