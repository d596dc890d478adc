/*
 * A location with no fields; as a plain class, each instance equals only itself.
 */
package com.telvedex.app.application.model.server

class FastestServerLocation : ServerLocation
