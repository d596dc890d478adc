/*
 * Exposes the synchronous ConnectionSettings store as Rx sources for the presentation layer. Every
 * read and write is wrapped in defer, so the store is touched only when a subscriber arrives,
 * again on each resubscription, and on the subscribing thread. Several public method names do not
 * match the values they touch (getStatus reads scramble, setMuted writes allowLan), so each one is
 * annotated with its setting. location zips nine individual reads into one ConnectionConfiguration
 * through ConnectionSettingsBuilder.
 */
package app.data;

import app.presentation.contract.ConnectionController;
import model.ConnectionConfiguration;
import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;
import reactive.callback.Maybe;
import reactive.callback.MaybeSource;
import reactive.callback.Single;
import reactive.callback.SingleSource;

public final class ReactiveConnectionSettings implements ConnectionController {
    private final ConnectionSettings connectionSettings;
    private final kh.a_2 disposables;

    /**
     * The setting values live only in the given store, so several instances over one store see the
     * same values.
     */
    public ReactiveConnectionSettings(ConnectionSettings connectionSettingsRepository) {
        Intrinsics.checkNotNullParameter(connectionSettingsRepository, "connectionSettingsRepository");
        this.connectionSettings = connectionSettingsRepository;
        this.disposables = new kh.a_2();
    }

    /**
     * Completes as soon as the synchronous clear returns; an exception thrown here, as in every
     * deferred supplier, reaches the subscriber as an error.
     */
    private static final CompletableSource clearSettings$lambda$0(ReactiveConnectionSettings reactiveConnectionSettings) {
        reactiveConnectionSettings.connectionSettings.clear();
        return Completable.complete();
    }

    private static final SingleSource fetchAutoConnectOnBoot$lambda$1(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(Boolean.valueOf(reactiveConnectionSettings.connectionSettings.isAutoConnectOnBoot()));
    }

    private static final MaybeSource fetchOptimizedMode$lambda$2(ReactiveConnectionSettings reactiveConnectionSettings) {
        // Completes empty when optimized mode was never stored, so location can substitute false.
        // The store is queried twice: once for the null check and once for the value.
        return reactiveConnectionSettings.connectionSettings.getOptimizedMode() == null ? Maybe.empty() : Maybe.just(reactiveConnectionSettings.connectionSettings.getOptimizedMode());
    }

    private static final SingleSource fetchAllowLan$lambda$3(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(Boolean.valueOf(reactiveConnectionSettings.connectionSettings.isAllowLan()));
    }

    private static final SingleSource fetchPort$lambda$4(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(reactiveConnectionSettings.connectionSettings.getPort());
    }

    private static final SingleSource fetchProtocol$lambda$5(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(reactiveConnectionSettings.connectionSettings.getProtocol());
    }

    private static final SingleSource fetchScramble$lambda$6(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(Boolean.valueOf(reactiveConnectionSettings.connectionSettings.isScramble()));
    }

    private static final SingleSource fetchScramblePort$lambda$7(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(reactiveConnectionSettings.connectionSettings.getScramblePort());
    }

    private static final SingleSource fetchAlreTiaApps$lambda$8(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(reactiveConnectionSettings.connectionSettings.getAlreTiaApps());
    }

    private static final SingleSource fetchVpnProtocol$lambda$9(ReactiveConnectionSettings reactiveConnectionSettings) {
        return Single.just(reactiveConnectionSettings.connectionSettings.getVpnProtocol());
    }

    /**
     * Bridges the Rx nine-argument zipper to the Kotlin Function9 builder and casts its result.
     */
    private static final ConnectionConfiguration location$lambda$10(Function9 function9, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return (ConnectionConfiguration) function9.invoke(obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    private static final CompletableSource setAutoConnect$lambda$11(ReactiveConnectionSettings reactiveConnectionSettings, boolean autoConnectOnBoot) {
        reactiveConnectionSettings.connectionSettings.setAutoConnectOnBoot(autoConnectOnBoot);
        return Completable.complete();
    }

    private static final CompletableSource setEnabled$lambda$12(ReactiveConnectionSettings reactiveConnectionSettings, boolean optimizedMode) {
        reactiveConnectionSettings.connectionSettings.setOptimizedMode(Boolean.valueOf(optimizedMode));
        return Completable.complete();
    }

    private static final CompletableSource setMuted$lambda$13(ReactiveConnectionSettings reactiveConnectionSettings, boolean allowLan) {
        reactiveConnectionSettings.connectionSettings.setAllowLan(allowLan);
        return Completable.complete();
    }

    private static final CompletableSource setCallback$lambda$14(ReactiveConnectionSettings reactiveConnectionSettings) {
        // Takes the current wall-clock time in epoch milliseconds when the Completable is
        // subscribed, not when setCallback is called.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        reactiveConnectionSettings.connectionSettings.setLatestRefreshTime(timeInMillis);
        return Completable.complete();
    }

    private static final CompletableSource setFilter$lambda$15(ReactiveConnectionSettings reactiveConnectionSettings, Port port) {
        reactiveConnectionSettings.connectionSettings.setPort(port);
        return Completable.complete();
    }

    private static final CompletableSource setListener$lambda$16(ReactiveConnectionSettings reactiveConnectionSettings, Protocol protocol) {
        reactiveConnectionSettings.connectionSettings.setProtocol(protocol);
        return Completable.complete();
    }

    private static final CompletableSource setObserver$lambda$17(ReactiveConnectionSettings reactiveConnectionSettings, boolean scramble) {
        reactiveConnectionSettings.connectionSettings.setScramble(scramble);
        return Completable.complete();
    }

    private static final CompletableSource setVisible$lambda$18(ReactiveConnectionSettings reactiveConnectionSettings, Port port) {
        reactiveConnectionSettings.connectionSettings.setScramblePort(port);
        return Completable.complete();
    }

    private static final CompletableSource setProtocolFilter$lambda$19(ReactiveConnectionSettings reactiveConnectionSettings, VpnProtocol vpnProtocol) {
        reactiveConnectionSettings.connectionSettings.setVpnProtocol(vpnProtocol);
        return Completable.complete();
    }

    /**
     * Writes the VPN protocol; the null check runs at call time, the write only on subscription.
     */
    @Override
    public Completable setProtocolFilter(final VpnProtocol vpnProtocol) {
        Intrinsics.checkNotNullParameter(vpnProtocol, "vpnProtocol");
        Completable defer = Completable.defer(() -> setProtocolFilter$lambda$19(this, vpnProtocol));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Clears every persisted connection setting on subscription.
     */
    @Override
    public Completable clear() {
        Completable defer = Completable.defer(() -> clearSettings$lambda$0(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the stored VPN protocol, not session data.
     */
    @Override
    public Single getSession() {
        Single defer = Single.defer(() -> fetchVpnProtocol$lambda$9(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the app list the store obtains from the whitelist manager; in the shared-preferences
     * store that load blocks the subscribing thread.
     */
    public Single alreTiaAppsStream() {
        Single defer = Single.defer(() -> fetchAlreTiaApps$lambda$8(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the scramble port, which the shared-preferences store defaults when none was saved.
     */
    public Single scramblePortStream() {
        Single defer = Single.defer(() -> fetchScramblePort$lambda$7(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the main port; the shared-preferences store returns its default port when none was
     * saved.
     */
    public Single portStream() {
        Single defer = Single.defer(() -> fetchPort$lambda$4(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the allow-LAN flag.
     */
    public Single allowLanStream() {
        Single defer = Single.defer(() -> fetchAllowLan$lambda$3(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Zips, in this order: auto-connect, scramble, allowLan, port, scramble port, protocol, VPN
     * protocol, app list and optimized mode. The order must match the parameters of
     * ConnectionSettingsBuilder.build. Each source is deferred, so all nine reads happen on every
     * subscription, and an error from any one source fails the whole Single.
     */
    @Override
    public Single location() {
        Single user = getUser();
        Single status = getStatus();
        Single allowLanStream = allowLanStream();
        Single portStream = portStream();
        Single scramblePortStream = scramblePortStream();
        Single config = getConfig();
        Single session = getSession();
        Single alreTiaAppsStream = alreTiaAppsStream();
        Maybe<Boolean> network = getNetwork();
        final Boolean bool = Boolean.FALSE;
        // defaultIfEmpty converts the optional optimized-mode Maybe into the Single that zip
        // needs, so an unset value reaches the builder as false.
        Single defaultIfEmpty = network.defaultIfEmpty(bool);
        // build keeps no fields, so one shared instance serves every call.
        final ConnectionSettingsBuilder connectionSettingsBuilder = ConnectionSettingsBuilder.INSTANCE;
        Single zip = Single.zip(user, status, allowLanStream, portStream, scramblePortStream, config, session, alreTiaAppsStream, defaultIfEmpty,
                (o1, o2, o3, o4, o5, o6, o7, o8, o9) -> location$lambda$10(connectionSettingsBuilder, o1, o2, o3, o4, o5, o6, o7, o8, o9));
        Intrinsics.checkNotNullExpressionValue(zip, "zip(...)");
        return zip;
    }

    /**
     * Emits the optimized-mode flag, or completes empty when it was never stored.
     */
    @Override
    public Maybe getNetwork() {
        Maybe defer = Maybe.defer(() -> fetchOptimizedMode$lambda$2(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Persists auto-connect-on-boot on subscription.
     */
    @Override
    public Completable setAutoConnect(final boolean autoConnect) {
        Completable defer = Completable.defer(() -> setAutoConnect$lambda$11(this, autoConnect));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the auto-connect-on-boot flag, not user data.
     */
    @Override
    public Single getUser() {
        Single defer = Single.defer(() -> fetchAutoConnectOnBoot$lambda$1(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Always passes true or false down, so once written the value cannot return to unset through
     * this class except by clear().
     */
    @Override
    public Completable setEnabled(final boolean optimizedMode) {
        Completable defer = Completable.defer(() -> setEnabled$lambda$12(this, optimizedMode));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Writes the scramble flag.
     */
    @Override
    public Completable setVisible(final boolean scramble) {
        Completable defer = Completable.defer(() -> setObserver$lambda$17(this, scramble));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Writes the allow-LAN flag.
     */
    @Override
    public Completable setMuted(final boolean allowLan) {
        Completable defer = Completable.defer(() -> setMuted$lambda$13(this, allowLan));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Records the latest server refresh time; it takes no argument because the timestamp is
     * generated at subscription.
     */
    @Override
    public Completable setCallback() {
        Completable defer = Completable.defer(() -> setCallback$lambda$14(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Writes the main port; the null check throws immediately, before any subscriber exists.
     */
    @Override
    public Completable setFilter(final Port port) {
        Intrinsics.checkNotNullParameter(port, "port");
        Completable defer = Completable.defer(() -> setFilter$lambda$15(this, port));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the scramble flag.
     */
    @Override
    public Single getStatus() {
        Single defer = Single.defer(() -> fetchScramble$lambda$6(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Writes the transport protocol.
     */
    @Override
    public Completable setListener(final Protocol protocol) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Completable defer = Completable.defer(() -> setListener$lambda$16(this, protocol));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Writes the scramble port, not the main port that setFilter handles.
     */
    @Override
    public Completable setObserver(final Port port) {
        Intrinsics.checkNotNullParameter(port, "port");
        Completable defer = Completable.defer(() -> setVisible$lambda$18(this, port));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Emits the transport protocol.
     */
    @Override
    public Single getConfig() {
        Single defer = Single.defer(() -> fetchProtocol$lambda$5(this));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }
}
