/*
 * Persists connection settings in an injected SharedPreferences under "settings:" keys and reads
 * them back with fixed defaults when a key is missing. Protocol, VPN protocol and ports are stored
 * as integer codes and rebuilt on each read. The app list comes from the whitelist manager and API
 * hosts come from a static array in ServerUrls. Writes use apply(), so memory is updated at once
 * and the disk write happens in the background.
 */
package app.data;

import android.content.SharedPreferences;

import app.res.ServerUrls;
import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;
import app.whitelist.WhiteListManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SharedPrefsConnectionSettings implements ConnectionSettings {
    private final SharedPreferences preferences;
    private final WhiteListManager alreTiaOutputLocator;

    public SharedPrefsConnectionSettings(SharedPreferences privateSharedPreferences, WhiteListManager alreTiaOutputLocator) {
        Intrinsics.checkNotNullParameter(privateSharedPreferences, "privateSharedPreferences");
        Intrinsics.checkNotNullParameter(alreTiaOutputLocator, "alreTiaOutputLocator");
        this.preferences = privateSharedPreferences;
        this.alreTiaOutputLocator = alreTiaOutputLocator;
    }

    @Override
    public VpnProtocol getVpnProtocol() {
        // A missing key falls back to WireGuard's code, and byCode maps the stored integer back to
        // an enum value.
        return VpnProtocol.Companion.byCode(this.preferences.getInt("settings:vpn_protocol", VpnProtocol.WIREGUARD.getCode()));
    }

    @Override
    public void setVpnProtocol(VpnProtocol vpnProtocol) {
        Intrinsics.checkNotNullParameter(vpnProtocol, "vpnProtocol");
        this.preferences.edit().putInt("settings:vpn_protocol", vpnProtocol.getCode()).apply();
    }

    @Override
    public void setProtocol(Protocol protocol) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.preferences.edit().putInt("settings:protocol", protocol.getCode()).apply();
    }

    @Override
    public void clear() {
        // Removes every entry in these preferences, not only the keys this class writes.
        this.preferences.edit().clear().apply();
    }

    @Override
    public Protocol getProtocol() {
        // Defaults to UDP when no protocol was saved.
        return Protocol.Companion.byCode(this.preferences.getInt("settings:protocol", Protocol.UDP.getCode()));
    }

    @Override
    public void setPort(Port value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putInt("settings:port", value.getValue()).apply();
    }

    @Override
    public Boolean getOptimizedMode() {
        // Returns null rather than false when the value was never set, so callers can tell an
        // explicit choice from no choice; ReactiveConnectionSettings turns that null into an empty
        // Maybe.
        return this.preferences.contains("settings:optimized_mode") ? Boolean.valueOf(this.preferences.getBoolean("settings:optimized_mode", false)) : null;
    }

    @Override
    public void setScramble(boolean scramble) {
        this.preferences.edit().putBoolean("settings:scramble", scramble).apply();
    }

    @Override
    public void setAutoConnectOnBoot(boolean autoConnectOnBoot) {
        this.preferences.edit().putBoolean("settings:auto_connect_on_boot", autoConnectOnBoot).apply();
    }

    @Override
    public void setOptimizedMode(Boolean optimizedMode) {
        // A null argument is ignored, so this setter cannot remove a stored value; only clear()
        // does.
        if (optimizedMode != null) {
            this.preferences.edit().putBoolean("settings:optimized_mode", optimizedMode.booleanValue()).apply();
        }
    }

    @Override
    public Port getPort() {
        // Each read builds a new Port and uses Port's default value when the key is unset.
        return new Port(this.preferences.getInt("settings:port", Port.Companion.getDefaultPort().getValue()));
    }

    @Override
    public void setLatestRefreshTime(long latestRefreshTime) {
        this.preferences.edit().putLong("settings:latest_refresh_servers", latestRefreshTime).apply();
    }

    @Override
    public void setAllowLan(boolean allowLan) {
        this.preferences.edit().putBoolean("settings:allow_lan", allowLan).apply();
    }

    @Override
    public Port getScramblePort() {
        // The key "settings:scramblePort" is camel case, unlike the other keys; renaming it would
        // orphan values that are already saved.
        return new Port(this.preferences.getInt("settings:scramblePort", Port.Companion.getDefaultScramblePort().getValue()));
    }

    @Override
    public void setCurrentApiHost(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString("settings:current_api_host", value).apply();
    }

    @Override
    public List getAlreTiaApps() {
        // blockingGet waits on the calling thread until the whitelist apps are loaded.
        Object blockingGet = this.alreTiaOutputLocator.getWhiteListOutput().loadApps().blockingGet();
        Intrinsics.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
        return (List) blockingGet;
    }

    @Override
    public void setScramblePort(Port value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putInt("settings:scramblePort", value.getValue()).apply();
    }

    @Override
    public boolean isScramble() {
        return this.preferences.getBoolean("settings:scramble", false);
    }

    @Override
    public boolean isAutoConnectOnBoot() {
        return this.preferences.getBoolean("settings:auto_connect_on_boot", false);
    }

    @Override
    public boolean isAllowLan() {
        return this.preferences.getBoolean("settings:allow_lan", false);
    }

    @Override
    public List getApiHosts() {
        String[] BASE_HOSTNAME_ARRAY = ServerUrls.BASE_HOSTNAME_ARRAY;
        Intrinsics.checkNotNullExpressionValue(BASE_HOSTNAME_ARRAY, "BASE_HOSTNAME_ARRAY");
        return rm.l_2.p0(BASE_HOSTNAME_ARRAY);
    }

    @Override
    public long getHostTimeout() {
        // Allows 3000 per configured host, so four hosts give 12000; the product is computed as an
        // int and then widened to long.
        return getApiHosts().size() * 3000;
    }

    @Override
    public String getDefaultApiHost() {
        return (String) rm.r_2.g0(getApiHosts());
    }

    @Override
    public String getCurrentApiHost() {
        // Returns the empty string when no host was stored; checkNotNull throws if the stored
        // value is null.
        String string = this.preferences.getString("settings:current_api_host", "");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
