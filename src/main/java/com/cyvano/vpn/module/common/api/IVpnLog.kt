/*
 * One log line an engine reports: its time and text.
 */
package com.cyvano.vpn.module.common.api

interface IVpnLog {
    val timestamp: Long
    val msg: String
}
