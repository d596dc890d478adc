/*
 * A Pop with defaults for every field, so BestAvailablePop() needs no arguments.
 */
package com.telvedex.app.data.model.pop

data class BestAvailablePop(
    val description: String = "Best Available",
    override val city: String = "A",
    override val country: String = "Z"
) : Pop()
