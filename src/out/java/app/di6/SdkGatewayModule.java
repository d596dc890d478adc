/*
 * Builds the network-facing gateways, choosing implementations from
 * SdkConfiguration.getFeatureCompatibility(). When that block is null the account, servers,
 * external-configuration and VPN-connection methods return their default classes; when it is
 * present they return compatibility variants configured from the block's sub-settings, two of them
 * wrapping the default gateway. Geolocation instead switches on the block's legacy IP-geo state.
 * The remaining methods ignore configuration and create a new object per call, and the module
 * keeps no state, so its methods can be called in any order.
 */
package app.di6;

import android.app.Application;
import app.account.GeoLocationGatewayImpl;
import app.account.RetrofitAccountGateway;
import app.account.RetrofitExternalConfigurationGateway;
import app.account.SdkLocationProvider;
import app.account.SdkVpnGateway;
import app.account.ServersGatewayImpl;
import app.account.VpnResetFlowSource;
import app.account.VpnStateRepository;
import app.account.VpnUuidGenerator;
import app.gateway.ExternalVpnStateGateway;
import app.gateway.ResetFlowSource;
import app.gateway.StorageAdapter;
import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.CompatibilityServersGateway;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.AlternativeLoginCompatibilityEndpoint;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import configuration.FeatureCompatibility;
import configuration.IpGeoState;
import configuration.SdkConfiguration;
import okhttp3.OkHttpClient;
import vpn.config2.CompatibilityAccountGateway;
import vpn.config2.CompatibilityGeoLocationGateway;
import vpn.config2.CustomEncryptionEndpoint;
import vpn.config2.SwitchableConfigurationGateway;
import vpnapi.ApiService;

public final class SdkGatewayModule {
    /**
     * A RetrofitAccountGateway on the main SdkEndpoint is always built; with a compatibility block
     * it becomes the primary delegate of a CompatibilityAccountGateway. Example: a block whose
     * alternative login is null yields CompatibilityAccountGateway(primary, null, three flags,
     * configuration).
     */
    public final AccountGateway provideAccountGateway(SdkEndpoint sdkEndpoint, AlternativeLoginCompatibilityEndpoint alternativeLoginCompatibilityEndpoint, CreateAccountEndpoint createAccountEndpoint, SdkConfiguration sdkConfiguration, Moshi moshi, Application application) {
        AccountGateway accountGateway;
        AccountGateway retroftAccountGateway = new RetrofitAccountGateway(sdkEndpoint, createAccountEndpoint, sdkConfiguration, moshi, application);
        if (sdkConfiguration.getFeatureCompatibility() == null) {
            accountGateway = retroftAccountGateway;
        } else {
            RetrofitAccountGateway retroftAlternateLoginGateway;
            // The second RetrofitAccountGateway, on the alternative-login endpoint, exists only
            // when getAlternativeLogin() is non-null; otherwise null is passed on as the alternate
            // delegate.
            if (sdkConfiguration.getFeatureCompatibility().getAlternativeLogin() != null) {
                retroftAlternateLoginGateway = new RetrofitAccountGateway(alternativeLoginCompatibilityEndpoint, createAccountEndpoint, sdkConfiguration, moshi, application);
            } else {
                retroftAlternateLoginGateway = null;
            }
            // All three flags are boolean and passed positionally, so swapping two of them would
            // still compile yet change which feature each one controls.
            boolean disableLogoutEndpoint = sdkConfiguration.getFeatureCompatibility().getDisableLogoutEndpoint();
            boolean disableCreateAccount = sdkConfiguration.getFeatureCompatibility().getDisableCreateAccount();
            boolean userEmailAsVpnUserCredential = sdkConfiguration.getFeatureCompatibility().getUserEmailAsVpnUserCredential();
            accountGateway = new CompatibilityAccountGateway(retroftAccountGateway, retroftAlternateLoginGateway, disableLogoutEndpoint, disableCreateAccount, userEmailAsVpnUserCredential, sdkConfiguration);
        }
        return accountGateway;
    }
    public final GeoLocationGateway provideGeoLocationGateway(SdkEndpoint sdkEndpoint, GeoLocationCompatibilityEndpoint geoLocationCompatibilityEndpoint, SdkConfiguration sdkConfiguration, OkHttpClient okhttp, Moshi moshi) {
        GeoLocationGateway geoLocationGateway = new GeoLocationGatewayImpl(sdkEndpoint, sdkConfiguration, okhttp, moshi);
        FeatureCompatibility featureCompatibility = sdkConfiguration.getFeatureCompatibility();
        // With no compatibility block ipGeoState is null, and instanceof on null is false, so the
        // default gateway built above is returned.
        IpGeoState ipGeoState = featureCompatibility != null ? featureCompatibility.getEnableLegacyIpGeoRequest() : null;
        // The compatibility gateway only takes over when IP geolocation is enabled
        if (ipGeoState instanceof IpGeoState.IpGeoEnabled) {
            // The preceding instanceof test guarantees this cast succeeds, and the enabled state
            // itself is handed over as the compatibility gateway's settings.
            return new CompatibilityGeoLocationGateway(geoLocationCompatibilityEndpoint, okhttp, (IpGeoState.IpGeoEnabled) ipGeoState, moshi);
        }
        return geoLocationGateway;
    }
    /**
     * Without a compatibility block the compatibility endpoint goes unused; with one,
     * CompatibilityServersGateway receives the block's servers-compatibility settings together
     * with both endpoints.
     */
    public final ServersGateway provideServersGateway(CompabilitySdkEndpoint compabilitySdkEndpoint, SdkConfiguration sdkConfiguration, SdkEndpoint sdkEndpoint, Moshi moshi) {
        ServersGateway serversGateway;
        if (sdkConfiguration.getFeatureCompatibility() == null) {
            serversGateway = new ServersGatewayImpl(sdkConfiguration, sdkEndpoint, moshi);
        } else {
            serversGateway = new CompatibilityServersGateway(sdkConfiguration.getFeatureCompatibility().getServersCompatibility(), compabilitySdkEndpoint, sdkConfiguration, sdkEndpoint, moshi);
        }
        return serversGateway;
    }
    /**
     * The Retrofit gateway is always created; a compatibility block makes it the inner delegate of
     * a SwitchableConfigurationGateway driven by the block's external-configuration value.
     */
    public final ExternalConfigurationGateway provideExternalConfigurationGateway(SdkEndpoint sdkEndpoint, SdkConfiguration sdkConfiguration, Moshi moshi) {
        ExternalConfigurationGateway retrofitGateway = new RetrofitExternalConfigurationGateway(sdkEndpoint, sdkConfiguration, moshi);
        if (sdkConfiguration.getFeatureCompatibility() != null) {
            retrofitGateway = new SwitchableConfigurationGateway(retrofitGateway, sdkConfiguration.getFeatureCompatibility().getExternalConfiguration());
        }
        return retrofitGateway;
    }
    public final VpnConnectionGateway provideVpnConnectionGateway(ApiService vpnApi, WireGuardEndpoint wireGuardEndpoint, SdkConfiguration sdkConfiguration, Moshi moshi, SdkEndpoint sdkEndpoint, Application application) {
        VpnConnectionGateway vpnConnectionGateway;
        FeatureCompatibility featureCompatibility;
        // The assignment inside the condition reads the compatibility block once and reuses it in
        // the else branch for the connection settings and custom-encryption values.
        if ((featureCompatibility = sdkConfiguration.getFeatureCompatibility()) == null) {
            vpnConnectionGateway = new SdkVpnGateway(vpnApi, wireGuardEndpoint, sdkConfiguration, moshi, sdkEndpoint, application);
        } else {
            vpnConnectionGateway = new CustomEncryptionEndpoint(vpnApi, wireGuardEndpoint, sdkConfiguration, moshi, featureCompatibility.getVpnConnectionSettings(), featureCompatibility.getCustomEncryption(), sdkEndpoint, application);
        }
        return vpnConnectionGateway;
    }
    /**
     * Returns a new VpnStateRepository on each call, whatever the configuration.
     */
    public final ExternalVpnStateGateway provideVpnLocalSource(ApiService iVpnApi, Application application) {
        return new VpnStateRepository(iVpnApi, application);
    }
    /**
     * Each call wraps the given ApiService in a new VpnResetFlowSource.
     */
    public final ResetFlowSource provideAccountRemoteSource(ApiService api) {
        return new VpnResetFlowSource(api);
    }
    /**
     * Each call wraps the configuration in a new SdkLocationProvider.
     */
    public final StorageAdapter provideConfigurationLocalSource(SdkConfiguration sdkConfiguration) {
        return new SdkLocationProvider(sdkConfiguration);
    }
    /**
     * Takes no inputs; a new VpnUuidGenerator is returned on every call.
     */
    public final UuidGeneratorGateway provideUuidGeneratorGateway() {
        return new VpnUuidGenerator();
    }
}
