/*
 * Inherits NetworkThrowableMapper unchanged, so it maps throwables exactly as its parent does.
 */
package com.telvedex.app.data.gateway.connection.failure.map

import com.telvedex.app.data.failure.map.NetworkThrowableMapper

class VpnConnectionMapperThrowable : NetworkThrowableMapper()
