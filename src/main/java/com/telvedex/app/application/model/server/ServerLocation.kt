/*
 * A marker type with no members, implemented by the city, country and fastest location classes.
 */
package com.telvedex.app.application.model.server

interface ServerLocation
