package com.cyvano.vpn.module.strongswan.api.profile

import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnType
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.SortedSet

/** Collects an IKEv2 profile's settings; [build] gives the strongSwan profile. */
class ProfileBuilder {
    private val profile = VpnProfile()
    private var version = 2

    enum class AppSelection {
        SELECTED_APPS_DISABLE,
        SELECTED_APPS_EXCLUDE,
        SELECTED_APPS_ONLY
    }

    /** The IKE version; strongSwan for Android speaks IKEv2 only. */
    fun setVersion(version: Int) {
        this.version = version
    }

    fun setServer(server: String) = profile.setName(server)

    fun setGateway(gateway: String) = profile.setGateway(gateway)

    fun setUsername(username: String?) = profile.setUsername(username)

    fun setPassword(password: String?) = profile.setPassword(password)

    fun setCertificateAlias(alias: String?) = profile.setCertificateAlias(alias)

    fun setUserCertificateAlias(alias: String?) = profile.setUserCertificateAlias(alias)

    fun setRemoteId(remoteId: String?) = profile.setRemoteId(remoteId)

    fun setLocalId(localId: String?) = profile.setLocalId(localId)

    fun setMtu(mtu: Int?) = profile.setMTU(mtu)

    fun setPort(port: Int?) = profile.setPort(port)

    fun setAppSelection(selection: AppSelection) =
        profile.setSelectedAppsHandling(VpnProfile.SelectedAppsHandling.valueOf(selection.name))

    fun setVpnType(type: VpnType) = profile.setVpnType(type)

    /** Space-separated subnets sent through the tunnel. */
    fun setRoutes(routes: String?) = profile.setIncludedSubnets(routes)

    /** Space-separated DNS servers. */
    fun setDns(dns: String?) = profile.setDnsServers(dns)

    /** The apps kept out of the tunnel (with [AppSelection.SELECTED_APPS_EXCLUDE]). */
    fun setSplitTunneling(apps: SortedSet<String>) = profile.setSelectedApps(apps)

    /**
     * Domains routed around the tunnel: excluded subnets take addresses, so each domain's current
     * addresses are excluded; a name that doesn't resolve has none to exclude.
     */
    fun setDomains(domains: List<String>) = profile.setExcludedSubnets(
        domains.flatMap { domain ->
            try {
                InetAddress.getAllByName(domain).toList()
            } catch (e: UnknownHostException) {
                emptyList()
            }
        }.joinToString(" ") { "${it.hostAddress}/${if (it is Inet4Address) 32 else 128}" }
    )

    fun build(): VpnProfile {
        require(version == 2) { "IKE version $version is not supported" }
        return profile
    }
}
