/*
 * Stores the selected server's location as five strings in SharedPreferences and exposes them as
 * lazy Rx sources. The setters write single keys on subscription, state() zips the five reads into
 * a LocationPreferences, and clear() wipes the whole preferences file. Unset keys read as empty
 * strings. Setter names do not match their keys: setHost writes the city, setProtocol writes the
 * country and setRegion writes the country code, and this class writes no host or ip key.
 */
package app.data;

import android.content.SharedPreferences;

import app.presentation.contract.ServerEditor;
import app.vpn.model.LocationPreferences;

import kotlin.jvm.internal.Intrinsics;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;
import reactive.callback.Single;
import reactive.callback.SingleSource;

public final class SharedPrefsServerLocation implements ServerEditor {
    private final SharedPreferences sharedPreferences;

    public SharedPrefsServerLocation(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Writes the city key, although callers reach it through setHost.
     */
    private static final void setHost$lambda$0(SharedPrefsServerLocation sharedPrefsServerLocation, String city) {
        sharedPrefsServerLocation.sharedPreferences.edit().putString("settings:city", city).apply();
    }

    private static final CompletableSource clear$lambda$5(SharedPrefsServerLocation sharedPrefsServerLocation) {
        // Removes every entry in the injected preferences, not just the five location keys.
        sharedPrefsServerLocation.sharedPreferences.edit().clear().apply();
        return Completable.complete();
    }

    private static final void setProtocol$lambda$1(SharedPrefsServerLocation sharedPrefsServerLocation, String country) {
        sharedPrefsServerLocation.sharedPreferences.edit().putString("settings:country", country).apply();
    }

    private static final SingleSource getCity$lambda$2(SharedPrefsServerLocation sharedPrefsServerLocation) {
        // The read happens on each subscription, so a zip built earlier still sees later writes.
        return Single.just(sharedPrefsServerLocation.sharedPreferences.getString("settings:city", ""));
    }

    private static final SingleSource getIp$lambda$3(SharedPrefsServerLocation sharedPrefsServerLocation) {
        return Single.just(sharedPrefsServerLocation.sharedPreferences.getString("settings:ip", ""));
    }

    private static final SingleSource getCountryCode$lambda$4(SharedPrefsServerLocation sharedPrefsServerLocation) {
        return Single.just(sharedPrefsServerLocation.sharedPreferences.getString("settings:countryCode", ""));
    }

    private static final void setRegion$lambda$6(SharedPrefsServerLocation sharedPrefsServerLocation, String countryCode) {
        sharedPrefsServerLocation.sharedPreferences.edit().putString("settings:countryCode", countryCode).apply();
    }

    private static final SingleSource getHost$lambda$8(SharedPrefsServerLocation sharedPrefsServerLocation) {
        // This class reads settings:host but has no setter for it; an absent key yields the empty
        // string.
        return Single.just(sharedPrefsServerLocation.sharedPreferences.getString("settings:host", ""));
    }

    private static final SingleSource getCountry$lambda$9(SharedPrefsServerLocation sharedPrefsServerLocation) {
        return Single.just(sharedPrefsServerLocation.sharedPreferences.getString("settings:country", ""));
    }

    /**
     * Arguments arrive in zip order (countryCode, city, country, host, ip), but the constructor
     * takes host, city, country, countryCode, ip. The reordering here must be updated whenever
     * either order changes.
     */
    private static final LocationPreferences state$lambda$10(String countryCode, String city, String country, String host, String ip) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(ip, "ip");
        return new LocationPreferences(host, city, country, countryCode, ip);
    }

    @Override
    public Single state() {
        // All five reads run when the zip is subscribed, and an error in any one of them fails the
        // whole Single.
        Single zip = Single.zip(getCountryCode(), getCity(), getCountry(), getHost(), getIp(),
                (o1, o2, o3, o4, o5) -> state$lambda$10((String) o1, (String) o2, (String) o3, (String) o4, (String) o5));
        Intrinsics.checkNotNullExpressionValue(zip, "zip(...)");
        return zip;
    }

    /**
     * Emits the stored ip, or the empty string when it is absent; like host, it has no setter in
     * this class.
     */
    public Single getIp() {
        Single defer = Single.defer(() -> getIp$lambda$3(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    public Single getHost() {
        Single defer = Single.defer(() -> getHost$lambda$8(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * The argument is stored as the city despite the method's name; fromAction holds the write
     * until subscription and completes once apply() returns.
     */
    @Override
    public Completable setHost(final String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        Completable fromAction = Completable.fromAction(() -> setHost$lambda$0(this, city));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    public Single getCity() {
        Single defer = Single.defer(() -> getCity$lambda$2(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Stores its argument under the country key.
     */
    @Override
    public Completable setProtocol(final String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        Completable fromAction = Completable.fromAction(() -> setProtocol$lambda$1(this, country));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    /**
     * Uses defer where the setters use fromAction; both postpone the write until subscription.
     */
    @Override
    public Completable clear() {
        Completable defer = Completable.defer(() -> clear$lambda$5(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    public Single getCountry() {
        Single defer = Single.defer(() -> getCountry$lambda$9(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    public Single getCountryCode() {
        Single defer = Single.defer(() -> getCountryCode$lambda$4(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Stores its argument as the country code that getCountryCode and state() read back.
     */
    @Override
    public Completable setRegion(final String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Completable fromAction = Completable.fromAction(() -> setRegion$lambda$6(this, countryCode));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }
}
