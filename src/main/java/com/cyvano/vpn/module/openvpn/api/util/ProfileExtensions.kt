@file:JvmName("ProfileExtensions")

package com.cyvano.vpn.module.openvpn.api.util

import android.content.Context
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager

/** Stores [newProfile] in place of [oldProfile], so the OpenVPN service finds it by its UUID. */
fun replaceProfile(profileManager: ProfileManager, context: Context, oldProfile: VpnProfile, newProfile: VpnProfile) {
    profileManager.removeProfile(context, oldProfile)
    profileManager.addProfile(newProfile)
}
