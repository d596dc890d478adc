/*
 * One engine log line, handed to listeners as an IVpnLog.
 */
package com.cyvano.vpn.module.common.api.state

import com.cyvano.vpn.module.common.api.IVpnLog

data class StatusMessage(override val timestamp: Long, override val msg: String) : IVpnLog
