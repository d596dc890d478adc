/*
 * Subclass of SdkVpnGateway that can replace two values the base class supplies through
 * overridable getters. The constructor settles both once: the cipher becomes AES-256-CBC when
 * useAes is set and otherwise the base class's algorithm, and preSharedKey becomes specificKey
 * unless that is null, in which case the base crash tag is used. The overrides then return the
 * stored values.
 */
package vpn.config2;

import android.content.Context;

import app.account.SdkVpnGateway;

import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;

import configuration.SdkConfiguration;

import kotlin.jvm.internal.Intrinsics;

import vpn.api.VpnApi;

public final class CustomEncryptionEndpoint extends SdkVpnGateway {

    private final String cipher;
    /**
     * Returned by getCrashTag; holds specificKey, or the base class's crash tag when specificKey
     * is null.
     */
    private final String preSharedKey;

    public CustomEncryptionEndpoint(VpnApi vpnApi, WireGuardEndpoint wireGuardEndpoint, SdkConfiguration sdkConfiguration, Moshi moshi, boolean useAes, String specificKey, SdkEndpoint sdkEndpoint, Context context) {
        super(vpnApi, wireGuardEndpoint, sdkConfiguration, moshi, sdkEndpoint, context);
        Intrinsics.checkNotNullParameter(vpnApi, "vpnApi");
        Intrinsics.checkNotNullParameter(wireGuardEndpoint, "wireGuardEndpoint");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sdkEndpoint, "sdkEndpoint");
        Intrinsics.checkNotNullParameter(context, "context");
        // Both fields are assigned only after super(...) returns, so any call to the overridden
        // getters made during the base constructor sees null.
        this.cipher = useAes ? "AES-256-CBC" : super.getEncryptionAlgorithm();
        this.preSharedKey = specificKey == null ? super.getCrashTag() : specificKey;
    }

    @Override
    protected String getEncryptionAlgorithm() {
        return this.cipher;
    }

    @Override
    protected String getCrashTag() {
        return this.preSharedKey;
    }
}
