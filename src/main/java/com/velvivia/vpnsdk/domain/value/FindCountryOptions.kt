/*
 * Selects which countries to return: all, by name or by country code.
 */
package com.velvivia.vpnsdk.domain.value

sealed class FindCountryOptions {
  object All : FindCountryOptions()
  data class ByName(
    val name: String
  ) : FindCountryOptions()
  data class ByCountryCode(
    val code: String
  ) : FindCountryOptions()
}
