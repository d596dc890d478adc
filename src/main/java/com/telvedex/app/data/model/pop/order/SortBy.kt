/*
 * Two values naming the field to sort by: city or country.
 */
package com.telvedex.app.data.model.pop.order

enum class SortBy {
    CITY,
    COUNTRY
}
