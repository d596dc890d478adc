/*
 * Declares the VPN control contract as method signatures, plus families of immutable values that
 * describe outcomes and connection states. Each family is an abstract class whose no-arg
 * constructor is private. Every nested case reaches it through a public overload that takes a
 * Kotlin DefaultConstructorMarker and is always passed null. Cases without data are singletons
 * exposed as INSTANCE and compare by identity, because they do not override equals. Cases with
 * data override equals, hashCode and toString over their fields. DefaultImpls supplies the
 * default-argument path for findCities, swapping in CitySearch.AllCities when bit 0 of the mask is
 * set.
 */
package app.vpn.state;

import vpn.config.CitySearch;
import vpn.config.ConnectionState;
import vpn.config.GeoInfo;
import vpn.config.LocationSelector;
import vpn.config.OpenVpnPorts;
import vpn.config.TunnelConfig;
import vpn.config.UserAccount;
import vpn.config.VpnState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every query method returns bq.f_2, so the signature does not say which nested result family a
 * call carries. Callers must check the returned values against the families declared below.
 */
public interface VpnApi {
    /**
     * This is the only member that returns nothing and takes a listener (dn.p_2); observeVpnState
     * offers a return-value route with no argument.
     */
    void registerVpnStateListener(dn.p_2 listener);
    bq.f_2 observeVpnState();
  
    bq.f_2 refreshGeoLocation();
  
    /**
     * The abstract form always receives a CitySearch argument. Callers that want the default
     * search go through DefaultImpls.findCities with bit 0 of the mask set, which passes
     * CitySearch.AllCities.INSTANCE here.
     */
    bq.f_2 findCities(CitySearch citySearch);
  
    bq.f_2 fetchConnectionInfo();
  
    /**
     * Needs both a LocationSelector and a TunnelConfig in one call; there is no overload or
     * default-argument helper for this method, unlike findCities.
     */
    bq.f_2 connect(LocationSelector locationSelector, TunnelConfig tunnelConfig);
    /**
     * Takes no arguments, so nothing tells the implementation which connection to end; it acts on
     * whatever the implementation itself holds.
     */
    bq.f_2 disconnect();
  
    /**
     * Takes no input. OpenVpnPortsResult below is the family that carries an OpenVpnPorts value or
     * a Throwable.
     */
    bq.f_2 fetchOpenVpnPorts();
    bq.f_2 updateServers();

    // Applies the default CitySearch when bit 0 of the mask is set; super calls are rejected
    public static abstract class DefaultImpls {
        /**
         * The mask holds one bit per defaultable parameter, and only bit 0 (citySearch) is read.
         * For example, mask 1 replaces any passed search with AllCities, while mask 0 or 2 keeps
         * the caller's value, even if that value is null. The handler must be null for the call to
         * proceed.
         */
        public static bq.f_2 findCities(VpnApi vpnApi, CitySearch citySearch, int mask, Object handler) {
            // The handler check runs first, so a non-null handler throws before the mask is read
            // and before vpnApi is called at all.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findCities");
            }
            if ((mask & 1) != 0) {
                // This overwrites the argument without looking at it, so with bit 0 set a non-null
                // search passed by the caller is discarded.
                citySearch = CitySearch.AllCities.INSTANCE;
            }
            // Dispatches through the interface, so the implementation's own findCities receives
            // the resolved search and DefaultImpls keeps no state of its own.
            return vpnApi.findCities(citySearch);
        }
    }

    /**
     * Carries the outcome of one connection-info lookup. It is either Success holding a
     * ConnectionState or Failure holding a Throwable.
     */
    public static abstract class ConnectionInfoResult {
        private ConnectionInfoResult() {
        }
        /**
         * Every subclass calls super(null), which picks this one-argument overload. The marker
         * value is ignored, and control moves on to the private no-arg constructor.
         */
        public /* synthetic */ ConnectionInfoResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        /**
         * Exposes its ConnectionState through getConnectionInfo; the value is stored as given and
         * has no setter.
         */
        public static final class Success extends ConnectionInfoResult {
            private final ConnectionState connectionInfo;
            public Success(ConnectionState connectionInfo) {
                super(null);
                this.connectionInfo = connectionInfo;
            }
            public final ConnectionState getConnectionInfo() {
                return this.connectionInfo;
            }
            /**
             * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
             * first operand. Two Success values with equal ConnectionState objects are therefore
             * equal even when they are distinct instances.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Here Success resolves to ConnectionInfoResult.Success, so an
                // OpenVpnPortsResult.Success or VpnStateResult.Success never matches, even when
                // both hold equal data.
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                if (!Intrinsics.areEqual(this.connectionInfo, success.connectionInfo)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Hashes only the wrapped value, so equal Success objects produce equal hash
                // codes, as equals requires. The field is dereferenced directly here, while equals
                // tolerates null.
                return this.connectionInfo.hashCode();
            }
            public String toString() {
                return "Success(connectionInfo=" + this.connectionInfo + ")";
            }
        }
        /**
         * Has no getter for its cause, so outside code can observe the Throwable only through
         * toString and equality.
         */
        public static final class Failure extends ConnectionInfoResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Throwable does not override equals or hashCode. Two Failures are therefore equal
                // only when they wrap the very same Throwable instance, not two exceptions with
                // the same message.
                return this.cause.hashCode();
            }
            public String toString() {
                // The printed label is UnableToGetConnectionInfo rather than Failure. Anyone
                // searching logs must look for that text.
                return "UnableToGetConnectionInfo(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Lists the states a connection can report. Cases without payload are singletons, compared
     * with == or instanceof; failure and account cases carry a code, reason, Throwable or
     * UserAccount.
     */
    public static abstract class ConnectState {
        private ConnectState() {
        }
        public /* synthetic */ ConnectState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        /**
         * Same singleton shape as every payload-free case in this file. The private constructor
         * allows only the one INSTANCE, created during class initialisation, and equals is left as
         * identity.
         */
        public static final class Idle extends ConnectState {
            /**
             * ServerUpdateResult and GeoLocationResult each declare their own Idle. A file that
             * imports more than one of them must qualify the name, and the different Idle types
             * never equal one another.
             */
            public static final Idle INSTANCE = new Idle();
            private Idle() {
                super(null);
            }
        }
        public static final class Ready extends ConnectState {
            public static final Ready INSTANCE = new Ready();
            private Ready() {
                super(null);
            }
        }
        public static final class Pending extends ConnectState {
            public static final Pending INSTANCE = new Pending();
            private Pending() {
                super(null);
            }
        }
        public static final class Stopped extends ConnectState {
            public static final Stopped INSTANCE = new Stopped();
            private Stopped() {
                super(null);
            }
        }
        public static final class Disconnecting extends ConnectState {
            public static final Disconnecting INSTANCE = new Disconnecting();
            private Disconnecting() {
                super(null);
            }
        }
        public static final class NoNetwork extends ConnectState {
            public static final NoNetwork INSTANCE = new NoNetwork();
            private NoNetwork() {
                super(null);
            }
        }
        public static final class Offline extends ConnectState {
            public static final Offline INSTANCE = new Offline();
            private Offline() {
                super(null);
            }
        }
        public static final class Paused extends ConnectState {
            public static final Paused INSTANCE = new Paused();
            private Paused() {
                super(null);
            }
        }
        public static final class Blocked extends ConnectState {
            public static final Blocked INSTANCE = new Blocked();
            private Blocked() {
                super(null);
            }
        }
        public static final class Expired extends ConnectState {
            public static final Expired INSTANCE = new Expired();
            private Expired() {
                super(null);
            }
        }
        public static final class Loading extends ConnectState {
            public static final Loading INSTANCE = new Loading();
            private Loading() {
                super(null);
            }
        }
        public static final class Connecting extends ConnectState {
            public static final Connecting INSTANCE = new Connecting();
            private Connecting() {
                super(null);
            }
        }
        public static final class Connected extends ConnectState {
            public static final Connected INSTANCE = new Connected();
            private Connected() {
                super(null);
            }
        }
        public static final class Reconnecting extends ConnectState {
            public static final Reconnecting INSTANCE = new Reconnecting();
            private Reconnecting() {
                super(null);
            }
        }
        public static final class Disconnected extends ConnectState {
            public static final Disconnected INSTANCE = new Disconnected();
            private Disconnected() {
                super(null);
            }
        }
        public static final class Unauthorized extends ConnectState {
            public static final Unauthorized INSTANCE = new Unauthorized();
            private Unauthorized() {
                super(null);
            }
        }
        /**
         * Holds an int code and a possibly null reason. Both take part in equality, so the same
         * code with a different reason is a different state.
         */
        public static final class RefreshTokenServiceError extends ConnectState {
            private final int code;
            private final String reason;
            public RefreshTokenServiceError(int code, String reason) {
                super(null);
                this.code = code;
                this.reason = reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RefreshTokenServiceError)) {
                    return false;
                }
                RefreshTokenServiceError refreshTokenServiceError = (RefreshTokenServiceError) other;
                // The int code is compared first with !=, which is cheap and needs no null
                // handling. Only matching codes go on to the null-safe reason comparison.
                if (this.code != refreshTokenServiceError.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, refreshTokenServiceError.reason)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                int result = this.code;
                // For example, code 401 with a null reason gives 401 * 31 + 0 = 12431. Because
                // this is int arithmetic, very large codes wrap around instead of failing.
                return (result * 31) + (this.reason == null ? 0 : this.reason.hashCode());
            }
            public String toString() {
                return "RefreshTokenServiceError(code=" + this.code + ", reason=" + this.reason + ")";
            }
        }
        /**
         * Like most Throwable-carrying cases here it has no getter. Equality relies on the
         * Throwable's own equals, which for ordinary exceptions means identity.
         */
        public static final class VerifyAccountFailure extends ConnectState {
            private final Throwable cause;
            public VerifyAccountFailure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VerifyAccountFailure)) {
                    return false;
                }
                VerifyAccountFailure verifyAccountFailure = (VerifyAccountFailure) other;
                if (!Intrinsics.areEqual(this.cause, verifyAccountFailure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Dereferences cause directly, so hashing needs a non-null Throwable, whereas
                // equals would accept null through Intrinsics.areEqual.
                return this.cause.hashCode();
            }
            public String toString() {
                return "VerifyAccountFailure(throwable=" + this.cause + ")";
            }
        }
        /**
         * Has the same fields and hashing formula as RefreshTokenServiceError, but the instanceof
         * check keeps the two apart. ServiceFailure(500, "x") never equals
         * RefreshTokenServiceError(500, "x"), even though both hash to the same value.
         */
        public static final class ServiceFailure extends ConnectState {
            private final int code;
            private final String reason;
            public ServiceFailure(int code, String reason) {
                super(null);
                this.code = code;
                this.reason = reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ServiceFailure)) {
                    return false;
                }
                ServiceFailure serviceFailure = (ServiceFailure) other;
                if (this.code != serviceFailure.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, serviceFailure.reason)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                int result = this.code;
                // For example, code 500 with a null reason hashes to 15500. A non-null reason adds
                // its String hashCode after the multiply by 31.
                return (result * 31) + (this.reason == null ? 0 : this.reason.hashCode());
            }
            public String toString() {
                return "ServiceFailure(code=" + this.code + ", reason=" + this.reason + ")";
            }
        }
        /**
         * Separate failure cases exist for IKEv2, WireGuard and OpenVPN, so a consumer can tell
         * from the type alone which tunnel protocol failed without inspecting the Throwable.
         */
        public static final class Ikev2Failed extends ConnectState {
            private final Throwable cause;
            public Ikev2Failed(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Ikev2Failed)) {
                    return false;
                }
                Ikev2Failed ikev2Failed = (Ikev2Failed) other;
                if (!Intrinsics.areEqual(this.cause, ikev2Failed.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The label reads ConnectToIKEv2Failure rather than the class name.
                return "ConnectToIKEv2Failure(throwable=" + this.cause + ")";
            }
        }
        public static final class WireGuardFailed extends ConnectState {
            private final Throwable cause;
            public WireGuardFailed(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WireGuardFailed)) {
                    return false;
                }
                WireGuardFailed wireGuardFailed = (WireGuardFailed) other;
                if (!Intrinsics.areEqual(this.cause, wireGuardFailed.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The label reads ConnectToWireGuardFailure rather than the class name.
                return "ConnectToWireGuardFailure(throwable=" + this.cause + ")";
            }
        }
        public static final class OpenVpnFailed extends ConnectState {
            private final Throwable cause;
            public OpenVpnFailed(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenVpnFailed)) {
                    return false;
                }
                OpenVpnFailed openVpnFailed = (OpenVpnFailed) other;
                if (!Intrinsics.areEqual(this.cause, openVpnFailed.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The label reads ConnectToOpenVpnFailure rather than the class name.
                return "ConnectToOpenVpnFailure(throwable=" + this.cause + ")";
            }
        }
        /**
         * Cancelled and Unknown are payload-free like Idle. Matching on them needs instanceof or
         * == with INSTANCE, since no equals override exists.
         */
        public static final class Cancelled extends ConnectState {
            public static final Cancelled INSTANCE = new Cancelled();
            private Cancelled() {
                super(null);
            }
        }
        public static final class Unknown extends ConnectState {
            public static final Unknown INSTANCE = new Unknown();
            private Unknown() {
                super(null);
            }
        }
        /**
         * Unlike RefreshTokenServiceError, which holds a code and reason, this case wraps a
         * Throwable. The two represent different kinds of refresh trouble and never compare equal.
         */
        public static final class UnableToRefreshToken extends ConnectState {
            private final Throwable cause;
            public UnableToRefreshToken(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UnableToRefreshToken)) {
                    return false;
                }
                UnableToRefreshToken unableToRefreshToken = (UnableToRefreshToken) other;
                if (!Intrinsics.areEqual(this.cause, unableToRefreshToken.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                return "UnableToRefreshToken(throwable=" + this.cause + ")";
            }
        }
        public static final class Refreshing extends ConnectState {
            public static final Refreshing INSTANCE = new Refreshing();
            private Refreshing() {
                super(null);
            }
        }
        /**
         * The only ConnectState that carries a UserAccount. Equality and hashing delegate entirely
         * to UserAccount's own equals and hashCode, whose behaviour is defined outside this file.
         */
        public static final class InactiveAccount extends ConnectState {
            private final UserAccount userAccount;
            public InactiveAccount(UserAccount userAccount) {
                super(null);
                this.userAccount = userAccount;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InactiveAccount)) {
                    return false;
                }
                InactiveAccount inactiveAccount = (InactiveAccount) other;
                if (!Intrinsics.areEqual(this.userAccount, inactiveAccount.userAccount)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // A null userAccount would make this throw, even though equals would compare it
                // without error.
                return this.userAccount.hashCode();
            }
            public String toString() {
                return "InactiveAccount(userAccount=" + this.userAccount + ")";
            }
        }
    }

    /**
     * Has just two cases: the Success singleton and a Failure that wraps a Throwable with no
     * getter.
     */
    public static abstract class DisconnectResult {
        private DisconnectResult() {
        }
        public /* synthetic */ DisconnectResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Success extends DisconnectResult {
            public static final Success INSTANCE = new Success();
            private Success() {
                super(null);
            }
        }
        /**
         * Two Failures compare through the Throwable's equals, so separate exceptions from
         * separate attempts are different values.
         */
        public static final class Failure extends DisconnectResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The printed label is UnableToDisconnect, not Failure.
                return "UnableToDisconnect(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Its Success and Failure both have getters, so callers can read either the OpenVpnPorts
     * payload or the Throwable directly.
     */
    public static abstract class OpenVpnPortsResult {
        private OpenVpnPortsResult() {
        }
        public /* synthetic */ OpenVpnPortsResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Success extends OpenVpnPortsResult {
            private final OpenVpnPorts openVpnPorts;
            public Success(OpenVpnPorts openVpnPorts) {
                super(null);
                this.openVpnPorts = openVpnPorts;
            }
            public final OpenVpnPorts getOpenVpnPorts() {
                return this.openVpnPorts;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                if (!Intrinsics.areEqual(this.openVpnPorts, success.openVpnPorts)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Relies on OpenVpnPorts.hashCode being consistent with its equals, so that equal
                // Success values keep equal hash codes.
                return this.openVpnPorts.hashCode();
            }
            public String toString() {
                return "Success(openVpnPorts=" + this.openVpnPorts + ")";
            }
        }
        public static final class Failure extends OpenVpnPortsResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            /**
             * One of the Failure types in this file that expose their Throwable;
             * ConnectionInfoResult, DisconnectResult, VpnStateResult and CitiesResult failures do
             * not.
             */
            public final Throwable getCause() {
                return this.cause;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The printed label is UnableToGetPorts.
                return "UnableToGetPorts(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Mixes progress markers (Idle, Queued, Started, Retrying, Paused, Finished and the like) with
     * terminal payloads. Only ServiceError, RefreshTokenServiceError and Failure carry data; the
     * rest are singletons.
     */
    public static abstract class ServerUpdateResult {
        private ServerUpdateResult() {
        }
        public /* synthetic */ ServerUpdateResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Idle extends ServerUpdateResult {
            public static final Idle INSTANCE = new Idle();
            private Idle() {
                super(null);
            }
        }
        public static final class Started extends ServerUpdateResult {
            public static final Started INSTANCE = new Started();
            private Started() {
                super(null);
            }
        }
        public static final class Finished extends ServerUpdateResult {
            public static final Finished INSTANCE = new Finished();
            private Finished() {
                super(null);
            }
        }
        public static final class Queued extends ServerUpdateResult {
            public static final Queued INSTANCE = new Queued();
            private Queued() {
                super(null);
            }
        }
        public static final class Paused extends ServerUpdateResult {
            public static final Paused INSTANCE = new Paused();
            private Paused() {
                super(null);
            }
        }
        public static final class Retrying extends ServerUpdateResult {
            public static final Retrying INSTANCE = new Retrying();
            private Retrying() {
                super(null);
            }
        }
        /**
         * Success, Finished and Completed are three distinct singletons. A consumer that treats
         * them alike must test for each one, since none equals another.
         */
        public static final class Success extends ServerUpdateResult {
            public static final Success INSTANCE = new Success();
            private Success() {
                super(null);
            }
        }
        /**
         * Empty is its own singleton and is not derived from any payload, so reporting no data
         * means emitting Empty.INSTANCE.
         */
        public static final class Empty extends ServerUpdateResult {
            public static final Empty INSTANCE = new Empty();
            private Empty() {
                super(null);
            }
        }
        public static final class Completed extends ServerUpdateResult {
            public static final Completed INSTANCE = new Completed();
            private Completed() {
                super(null);
            }
        }
        public static final class Skipped extends ServerUpdateResult {
            public static final Skipped INSTANCE = new Skipped();
            private Skipped() {
                super(null);
            }
        }
        /**
         * Unlike RefreshTokenServiceError just below, this case exposes its code and reason
         * through getters. Its equality and hash rules are the same: code 503 with a null reason
         * hashes to 503 * 31 = 15593.
         */
        public static final class ServiceError extends ServerUpdateResult {
            private final int code;
            private final String reason;
            public ServiceError(int code, String reason) {
                super(null);
                this.code = code;
                this.reason = reason;
            }
            public final int getCode() {
                return this.code;
            }
            public final String getReason() {
                return this.reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ServiceError)) {
                    return false;
                }
                ServiceError serviceError = (ServiceError) other;
                if (this.code != serviceError.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, serviceError.reason)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                int result = this.code;
                return (result * 31) + (this.reason == null ? 0 : this.reason.hashCode());
            }
            public String toString() {
                return "ServiceError(code=" + this.code + ", reason=" + this.reason + ")";
            }
        }
        /**
         * Has the same shape as ConnectState.RefreshTokenServiceError but is a separate type. The
         * two never compare equal, and this one offers no getters.
         */
        public static final class RefreshTokenServiceError extends ServerUpdateResult {
            private final int code;
            private final String reason;
            public RefreshTokenServiceError(int code, String reason) {
                super(null);
                this.code = code;
                this.reason = reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RefreshTokenServiceError)) {
                    return false;
                }
                RefreshTokenServiceError refreshTokenServiceError = (RefreshTokenServiceError) other;
                if (this.code != refreshTokenServiceError.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, refreshTokenServiceError.reason)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                int result = this.code;
                return (result * 31) + (this.reason == null ? 0 : this.reason.hashCode());
            }
            public String toString() {
                return "RefreshTokenServiceError(code=" + this.code + ", reason=" + this.reason + ")";
            }
        }
        /**
         * Exposes its Throwable through getCause. toString prints it under the label
         * UnableToUpdateServers.
         */
        public static final class Failure extends ServerUpdateResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public final Throwable getCause() {
                return this.cause;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                return "UnableToUpdateServers(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Wraps either a VpnState through Success or a Throwable through Failure. Only the Success
     * side has a getter.
     */
    public static abstract class VpnStateResult {
        private VpnStateResult() {
        }
        public /* synthetic */ VpnStateResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Success extends VpnStateResult {
            private final VpnState vpnState;
            public Success(VpnState vpnState) {
                super(null);
                this.vpnState = vpnState;
            }
            public final VpnState getVpnState() {
                return this.vpnState;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // Equality depends on VpnState's own equals, so whether two snapshots match is
                // decided by that type.
                if (!Intrinsics.areEqual(this.vpnState, success.vpnState)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.vpnState.hashCode();
            }
            public String toString() {
                return "Success(vpnState=" + this.vpnState + ")";
            }
        }
        public static final class Failure extends VpnStateResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The printed label is UnableToListenVpnState.
                return "UnableToListenVpnState(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Combines progress singletons, payload-free outcome singletons and three data cases: Success
     * with GeoInfo, ServiceError with a message, and Failure with a Throwable.
     */
    public static abstract class GeoLocationResult {
        private GeoLocationResult() {
        }
        public /* synthetic */ GeoLocationResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Idle extends GeoLocationResult {
            public static final Idle INSTANCE = new Idle();
            private Idle() {
                super(null);
            }
        }
        public static final class Success extends GeoLocationResult {
            private final GeoInfo geoInfo;
            public Success(GeoInfo geoInfo) {
                super(null);
                this.geoInfo = geoInfo;
            }
            public final GeoInfo getGeoInfo() {
                return this.geoInfo;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                if (!Intrinsics.areEqual(this.geoInfo, success.geoInfo)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.geoInfo.hashCode();
            }
            public String toString() {
                return "Success(geoInfo=" + this.geoInfo + ")";
            }
        }
        public static final class Loading extends GeoLocationResult {
            public static final Loading INSTANCE = new Loading();
            private Loading() {
                super(null);
            }
        }
        public static final class Refreshing extends GeoLocationResult {
            public static final Refreshing INSTANCE = new Refreshing();
            private Refreshing() {
                super(null);
            }
        }
        public static final class Expired extends GeoLocationResult {
            public static final Expired INSTANCE = new Expired();
            private Expired() {
                super(null);
            }
        }
        public static final class Unauthorized extends GeoLocationResult {
            public static final Unauthorized INSTANCE = new Unauthorized();
            private Unauthorized() {
                super(null);
            }
        }
        public static final class NoNetwork extends GeoLocationResult {
            public static final NoNetwork INSTANCE = new NoNetwork();
            private NoNetwork() {
                super(null);
            }
        }
        public static final class Offline extends GeoLocationResult {
            public static final Offline INSTANCE = new Offline();
            private Offline() {
                super(null);
            }
        }
        public static final class Unknown extends GeoLocationResult {
            public static final Unknown INSTANCE = new Unknown();
            private Unknown() {
                super(null);
            }
        }
        public static final class Cancelled extends GeoLocationResult {
            public static final Cancelled INSTANCE = new Cancelled();
            private Cancelled() {
                super(null);
            }
        }
        /**
         * No getters, so the code and reason show up only in toString and equality. Hashing
         * matches the other RefreshTokenServiceError classes: code 401 with a null reason gives
         * 12431.
         */
        public static final class RefreshTokenServiceError extends GeoLocationResult {
            private final int code;
            private final String reason;
            public RefreshTokenServiceError(int code, String reason) {
                super(null);
                this.code = code;
                this.reason = reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RefreshTokenServiceError)) {
                    return false;
                }
                RefreshTokenServiceError refreshTokenServiceError = (RefreshTokenServiceError) other;
                if (this.code != refreshTokenServiceError.code) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.reason, refreshTokenServiceError.reason)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                int result = this.code;
                return (result * 31) + (this.reason == null ? 0 : this.reason.hashCode());
            }
            public String toString() {
                return "RefreshTokenServiceError(code=" + this.code + ", reason=" + this.reason + ")";
            }
        }
        /**
         * Empty is separate from Success, so a lookup that yields no GeoInfo must be reported with
         * this singleton rather than a Success wrapping null.
         */
        public static final class Empty extends GeoLocationResult {
            public static final Empty INSTANCE = new Empty();
            private Empty() {
                super(null);
            }
        }
        /**
         * Carries only a message, with no numeric code, unlike the ServiceError in
         * ServerUpdateResult.
         */
        public static final class ServiceError extends GeoLocationResult {
            private final String message;
            public ServiceError(String message) {
                super(null);
                this.message = message;
            }
            public final String getMessage() {
                return this.message;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ServiceError)) {
                    return false;
                }
                ServiceError serviceError = (ServiceError) other;
                if (!Intrinsics.areEqual(this.message, serviceError.message)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Handles a null message by returning 0, so ServiceError(null) hashes and compares
                // without error, and equals two ServiceError(null) values.
                String str = this.message;
                return str == null ? 0 : str.hashCode();
            }
            public String toString() {
                return "ServiceError(message=" + this.message + ")";
            }
        }
        /**
         * Exposes its Throwable through getCause and prints as UnableToFetchGeoLocation.
         */
        public static final class Failure extends GeoLocationResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public final Throwable getCause() {
                return this.cause;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                return "UnableToFetchGeoLocation(throwable=" + this.cause + ")";
            }
        }
    }

    /**
     * Separates a list of cities (Success), the no-result case (Empty) and an error (Failure).
     * Success holding an empty list is still not equal to Empty.INSTANCE, because the types
     * differ.
     */
    public static abstract class CitiesResult {
        private CitiesResult() {
        }
        public /* synthetic */ CitiesResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public static final class Success extends CitiesResult {
            /**
             * The List is raw and stored as passed, so this class does not fix its element type.
             * Later changes made through the original reference show up through getCities.
             */
            private final java.util.List cities;
            public Success(java.util.List cities) {
                super(null);
                this.cities = cities;
            }
            public final java.util.List getCities() {
                return this.cities;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // Equal lists under the java.util.List contract hold equal elements in the same
                // order. The same cities in a different order therefore make unequal Success
                // values.
                if (!Intrinsics.areEqual(this.cities, success.cities)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                // Follows List.hashCode, which is combined from the elements in order, matching
                // the order-sensitive equality above.
                return this.cities.hashCode();
            }
            public String toString() {
                return "Success(cities=" + this.cities + ")";
            }
        }
        public static final class Empty extends CitiesResult {
            public static final Empty INSTANCE = new Empty();
            private Empty() {
                super(null);
            }
        }
        public static final class Failure extends CitiesResult {
            private final Throwable cause;
            public Failure(Throwable throwable) {
                super(null);
                this.cause = throwable;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                Failure failure = (Failure) other;
                if (!Intrinsics.areEqual(this.cause, failure.cause)) {
                    return false;
                }
                return true;
            }
            public int hashCode() {
                return this.cause.hashCode();
            }
            public String toString() {
                // The printed label is UnableToFindCities. No getter exposes the Throwable.
                return "UnableToFindCities(throwable=" + this.cause + ")";
            }
        }
    }
}
