package com.cyvano.vpn.module.common.api.state

/** An engine state as a [VpnStateManager] code and the string resource describing it. */
data class TranslatedState(val state: Int, val messageRes: Int)
