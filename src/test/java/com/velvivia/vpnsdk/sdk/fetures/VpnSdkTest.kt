/*
 * One Robolectric test runs VpnSdk against the local ProviderApiServer. Every API in the
 * SdkConfiguration points at the server's base URL, and the server routes each call by its last
 * path segment. The test logs in with a wrong and then a right password, creates an account, and
 * fetches servers. It lists countries and cities, connects with WireGuard to the nearest location
 * and reads back the chosen server. Each SDK call returns a Flow, and first() inside runBlocking
 * waits for its first answer.
 */
package com.velvivia.vpnsdk.sdk.fetures

import android.app.Application
import android.app.Notification
import com.telvedex.stub.ProviderApiServer
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import com.velvivia.vpnsdk.domain.value.Location
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.domain.value.VpnProtocolSettings
import com.velvivia.vpnsdk.domain.value.WireGuardAuthMode
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.CreateAccountResponse
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount.LoginResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectToVpnResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.ConnectionInfoResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.FindCitiesResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.FindCountriesResponse
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection.UpdateServersResponse
import com.velvivia.vpnsdk.sdk.value.CreateAccountApi
import com.velvivia.vpnsdk.sdk.value.IpGeoApi
import com.velvivia.vpnsdk.sdk.value.NotificationProvider
import com.velvivia.vpnsdk.sdk.value.PartnerConfiguration
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.sdk.value.VpnApi
import com.velvivia.vpnsdk.sdk.value.WireGuardApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnSdkTest {

    @Test
    fun logsInListsLocationsAndConnectsWithWireGuardToTheBestServer() = runBlocking {
        // Port 0 makes the server bind a free port, so url() is read only after start.
        val server = ProviderApiServer("partner-key").start(0)
        server.addAccount("user@example.com", "secret")
        val url = server.url()
        // The fourth PartnerConfiguration value equals the server's partner key. Create-account
        // requests are only accepted when their X-Signature is the HMAC-SHA256 of the body under
        // that key.
        val sdk = VpnSdk(
            RuntimeEnvironment.getApplication(),
            SdkConfiguration(
                PartnerConfiguration("api-key", "telvedex", "", "partner-key"),
                NotificationProvider(1, Notification()),
                NotificationProvider(2, Notification()),
                vpnApi = VpnApi(url, emptyList(), "login", "logout", "login", "protocols", "servers"),
                wireGuardApi = WireGuardApi(url, emptyList(), "wireguard", "generate", ""),
                createAccountApi = CreateAccountApi(url, emptyList(), "create"),
                ipGeoApi = IpGeoApi(url, emptyList(), "v1", "geo-key")
            )
        )
        val account = sdk.vpnAccount
        val vpn = sdk.vpnConnection

        // A wrong password gets a 401 from the server, which the SDK maps to InvalidCredentials.
        // The failed attempt is forgotten on the next successful login.
        assertEquals(LoginResponse.InvalidCredentials, account.login(UserCredentials("user@example.com", "wrong")).first())
        assertEquals(LoginResponse.Success, account.login(UserCredentials("user@example.com", "secret")).first())
        assertTrue(account.createAccount(UserCredentials("new@example.com", "pw")).first() is CreateAccountResponse.Success)
        // Servers are fetched before the location lists, which the test expects to be built from
        // them.
        assertEquals(UpdateServersResponse.Success, vpn.updateServers().first())
        val countries = (vpn.findCountries().first() as FindCountriesResponse.Success).countries
        assertEquals(setOf("US", "CA", "GB", "DE", "NL", "JP"), countries.map { it.code }.toSet())
        val cities = (vpn.findCities().first() as FindCitiesResponse.Success).cities
        assertEquals(7, cities.size)

        val settings = VpnProtocolSettings.WireGuard(false, emptyList(), emptyList(), "", WireGuardAuthMode.Credentials)
        // Location.Nearest lets the SDK choose the server, compared below with the server's home
        // location.
        assertEquals(ConnectToVpnResponse.Success, vpn.connectToVpn(Location.Nearest, settings).first())
        val connection = (vpn.getConnectionInfo().first() as ConnectionInfoResponse.Success).connectionInfo
        val best = (connection as ConnectionInfo.CurrentConnection).server
        // The stub's home is New York: the nearest cities in its country are New York and Los Angeles
        assertTrue(best.city.name in setOf("New York", "Los Angeles") && best.supportsWireGuard)
        // stop(0) closes the server without waiting for open exchanges.
        server.stop()
    }
}
