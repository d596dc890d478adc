/*
 * Builds, once during class initialisation, the shared default values that the defaulting
 * constructor of SdkConfiguration falls back on: client identity, the VPN, WireGuard and
 * account-creation endpoint descriptions, and a geolocation fallback. Everything is static and
 * final, so every configuration that uses a default receives the same instance. The account-type
 * configuration has no getter and is reached only through the VPN API description it is passed to.
 */
package configuration;

import app.endpoints.Endpoints;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import rm.l_2;
import rm.m0_2;
import rm.r_2;

public abstract class SdkDefaults {
    private static final AccountTypeConfiguration accountTypes;
    private static final ClientConfiguration clientConfiguration;
    private static final VpnApi vpnApi;
    private static final WireGuardApi wireGuardApi;
    private static final CreateAccountApi createAccountApi;
    private static final GeoLocationFallback geoLocationFallback;

    static {
        // Statuses are grouped as ACTIVE alone, CAP_REACHED alone and the remaining four together.
        // The three maps go to AccountTypeConfiguration in that order, along with the d() value of
        // the UNKNOWN label and the shared mapper.
        Map mapOf = m0_2.e(AccountStatus.ACTIVE.getLabel());
        Map mapOf2 = m0_2.e(AccountStatus.CAP_REACHED.getLabel());
        Map mapOf3 = m0_2.k(AccountStatus.SUSPENDED.getLabel(), AccountStatus.CLOSED.getLabel(), AccountStatus.PENDING.getLabel(), AccountStatus.PAUSED.getLabel());
        String name = (String) AccountStatus.UNKNOWN.getLabel().d();
        AccountStatusToIntMapper mapper = AccountStatusToIntMapper.INSTANCE;
        accountTypes = new AccountTypeConfiguration(mapOf, mapOf2, mapOf3, name, mapper);
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        clientConfiguration = new ClientConfiguration("Android-2.3.8.257314", "2.3.8.257314", locale, false);
        // The VPN and WireGuard descriptions both take their mirrors from this one array, each
        // through its own l_2.d call.
        String[] apiMirrors = Endpoints.API_MIRRORS;
        Intrinsics.checkNotNullExpressionValue(apiMirrors, "API_MIRRORS");
        List mirrors = l_2.d(apiMirrors);
        vpnApi = new VpnApi("https://api.vpnprovider.example/v3/", mirrors, "login", "logout", "login", "protocols", "servers", "config", "protocols/ikev2/setup", "account", "doublehop", "ipgeo", accountTypes);
        Intrinsics.checkNotNullExpressionValue(apiMirrors, "API_MIRRORS");
        List wireGuardMirrors = l_2.d(apiMirrors);
        wireGuardApi = new WireGuardApi("https://api.vpnprovider.example/", wireGuardMirrors, "v3/wireguard", "generate", "");
        // Unlike the other two, account creation does not draw its mirrors from API_MIRRORS.
        List createAccountMirrors = r_2.l();
        createAccountApi = new CreateAccountApi("https://api.vpnprovider.example/v3/", createAccountMirrors, "create");
        geoLocationFallback = new GeoLocationFallback("US", 39.8283, -98.5795);
    }

    public static final ClientConfiguration getClientConfiguration() {
        return SdkDefaults.clientConfiguration;
    }

    public static final CreateAccountApi getCreateAccountApi() {
        return SdkDefaults.createAccountApi;
    }

    public static final GeoLocationFallback getGeoLocationFallback() {
        return SdkDefaults.geoLocationFallback;
    }

    public static final VpnApi getVpnApi() {
        return SdkDefaults.vpnApi;
    }

    public static final WireGuardApi getWireGuardApi() {
        return SdkDefaults.wireGuardApi;
    }

}
