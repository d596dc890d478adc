/*
 * Selects which cities to return: all of them, by name or by country.
 */
package com.velvivia.vpnsdk.domain.value

sealed class FindCityOptions {
  object All : FindCityOptions()
  data class ByName(
    val name: String
  ) : FindCityOptions()
  data class ByCountry(
    val country: Location.Country
  ) : FindCityOptions()
}
