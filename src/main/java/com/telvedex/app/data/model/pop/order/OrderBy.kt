/*
 * Two values naming a sort direction: ascending or descending.
 */
package com.telvedex.app.data.model.pop.order

enum class OrderBy {
    ASC,
    DESC
}
