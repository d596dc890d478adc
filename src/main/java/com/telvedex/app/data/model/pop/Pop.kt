package com.telvedex.app.data.model.pop

/**
 * An entry of the server list: a location, or the best available one.
 */
abstract class Pop {
    abstract val city: String
    abstract val country: String
}
