/*
 * Supplies location values from SDK configuration rather than from any device lookup. The current
 * location is built from the configured fallback country and coordinates, and the default one
 * comes from the partner configuration. Each result is handed to FlowFactory.create, and the
 * configuration is read again on every call.
 */
package app.account;

import bq.f_2;

import configuration.GeoLocationFallback;
import configuration.SdkConfiguration;

import flows.FlowFactory;

import location.StorageAdapter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import vpn.config.GeoInfo;

public final class SdkLocationProvider implements StorageAdapter {
    private final SdkConfiguration sdkConfiguration;

    public SdkLocationProvider(SdkConfiguration sdkConfiguration) {
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public f_2 getCurrentLocation() {
        GeoLocationFallback geoLocationFallback = sdkConfiguration.getGeoLocationFallback();
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "in" becomes
        // "IN" even where the default locale has other casing rules.
        String countryCode = geoLocationFallback.getCountryCode().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
        return FlowFactory.create(new GeoInfo(
                countryCode,
                null,
                geoLocationFallback.getLatitude(),
                geoLocationFallback.getLongitude(),
                "0.0.0.0"));
    }

    @Override
    public f_2 getDefaultLocation() {
        return FlowFactory.create(sdkConfiguration.getPartnerConfiguration().getLocation());
    }
}
