/*
 * Declares an authentication service that reads the user session and account, logs in, logs in
 * from a legacy configuration and logs out, together with the immutable state types that describe
 * the outcomes. Each state family is an abstract base with nested final subclasses. Outcomes
 * without data are single shared instances reached through INSTANCE. Outcomes with data keep it in
 * a final field and build equality, hashing and text from that field. DefaultImpls.logout$default
 * fills in logout's flag when it is omitted, then delegates to the implementation's own logout.
 */
package app.auth3;

import bq.f_2;

import configuration.AuthConfiguration;

import en.DefaultConstructorMarker;
import en.Intrinsics;

import vpn.config.Authentication;
import vpn.config.UserAccount;

public interface AuthService {
	f_2 getUserSession();

	f_2 getAccount();

	f_2 login();

	/**
	 * This is the only operation besides logout that takes input: the configuration to log in
	 * from.
	 */
	f_2 loginWithLegacyCredentials(AuthConfiguration configuration);

	/**
	 * force has no default at this level, so Java callers must pass it; logout$default supplies
	 * false when the mask marks it as omitted.
	 */
	f_2 logout(boolean force);

	abstract class DefaultImpls {
		// Applies the default value of logout's argument when its bit is set in the mask
		public static f_2 logout$default(AuthService service, boolean force, int mask, Object handler) {
			// A non-null handler asks for a super call with defaults, which this form cannot
			// route, so it throws instead of reaching logout.
			if (handler != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
			} else {
				// Bit 0 of the mask marks force as omitted: mask 1 with force true still calls
				// logout(false), while mask 0 passes force through unchanged.
				if ((mask & 1) != 0) {
					force = false;
				}

				// The call dispatches virtually, so the implementation's own logout runs with the
				// resolved flag.
				return service.logout(force);
			}
		}
	}

	/**
	 * Account outcomes: a shared Idle instance, Success carrying the account, or
	 * UnableToGetUserAccount carrying the error.
	 */
	public abstract static class AccountState {
		/**
		 * Subclasses enter through this public constructor and pass a null marker; it ignores the
		 * marker and delegates to the private no-argument constructor.
		 */
		public AccountState(DefaultConstructorMarker marker) {
			this();
		}

		private AccountState() {
		}

		public static final class UnableToGetUserAccount extends AccountState {
			/**
			 * The error has no getter, so callers can tell this outcome apart only by its type and
			 * can see the cause only through toString.
			 */
			private final Throwable throwable;

			public UnableToGetUserAccount(Throwable throwable) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(throwable, "throwable");
				this.throwable = throwable;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof UnableToGetUserAccount)) {
					return false;
				} else {
					UnableToGetUserAccount other = (UnableToGetUserAccount)o;
					if (!Intrinsics.a(this.throwable, other.throwable)) {
						return false;
					} else {
						return true;
					}
				}
			}

			/**
			 * Delegates to the Throwable, whose hashCode is identity-based unless its class
			 * overrides it, so failures wrapping distinct exception objects normally hash
			 * differently.
			 */
			public int hashCode() {
				return this.throwable.hashCode();
			}

			public String toString() {
				return "UnableToGetUserAccount(throwable=" + this.throwable + ")";
			}
		}

		/**
		 * Equality and hashing follow the wrapped account, so two Success values holding equal
		 * accounts compare equal.
		 */
		public static final class Success extends AccountState {
			private final UserAccount accountInfo;

			public Success(UserAccount accountInfo) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(accountInfo, "accountInfo");
				this.accountInfo = accountInfo;
			}

			public final UserAccount getAccountInfo() {
				return this.accountInfo;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof Success)) {
					return false;
				} else {
					Success other = (Success)o;
					if (!Intrinsics.a(this.accountInfo, other.accountInfo)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.accountInfo.hashCode();
			}

			public String toString() {
				return "Success(accountInfo=" + this.accountInfo + ")";
			}
		}

		/**
		 * One shared instance with a private constructor and no equals override, so checking by
		 * reference or by type gives the same answer.
		 */
		public static final class Idle extends AccountState {
			public static final Idle INSTANCE = new Idle();

			private Idle() {
				super((DefaultConstructorMarker)null);
			}
		}
	}

	/**
	 * Session outcomes: Success carries the session and UnableToGetUserSession carries the error;
	 * unlike the other families, none of its outcomes is a shared instance.
	 */
	public abstract static class UserSessionState {
		public UserSessionState(DefaultConstructorMarker marker) {
			this();
		}

		private UserSessionState() {
		}

		public static final class Success extends UserSessionState {
			private final Authentication userSession;

			public Success(Authentication userSession) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(userSession, "userSession");
				this.userSession = userSession;
			}

			public final Authentication getUserSession() {
				return this.userSession;
			}

			/**
			 * Inside UserSessionState the simple name Success resolves to this class, not
			 * AccountState.Success, so a session Success never equals an account Success.
			 */
			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof Success)) {
					return false;
				} else {
					Success other = (Success)o;
					if (!Intrinsics.a(this.userSession, other.userSession)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.userSession.hashCode();
			}

			public String toString() {
				return "Success(userSession=" + this.userSession + ")";
			}
		}

		public static final class UnableToGetUserSession extends UserSessionState {
			/**
			 * As with the account failure, there is no getter, so only the type and toString
			 * expose this error.
			 */
			private final Throwable throwable;

			public UnableToGetUserSession(Throwable throwable) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(throwable, "throwable");
				this.throwable = throwable;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof UnableToGetUserSession)) {
					return false;
				} else {
					UnableToGetUserSession other = (UnableToGetUserSession)o;
					if (!Intrinsics.a(this.throwable, other.throwable)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.throwable.hashCode();
			}

			public String toString() {
				return "UnableToGetUserSession(throwable=" + this.throwable + ")";
			}
		}
	}

	/**
	 * Legacy login outcomes: three shared instances (Idle, Started, Completed) and three carrying
	 * data: a service code and reason, a failure message, and an import error.
	 */
	public abstract static class LegacyLoginState {
		public LegacyLoginState(DefaultConstructorMarker marker) {
			this();
		}

		private LegacyLoginState() {
		}

		public static final class Idle extends LegacyLoginState {
			public static final Idle INSTANCE = new Idle();

			private Idle() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Started extends LegacyLoginState {
			public static final Started INSTANCE = new Started();

			private Started() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class ServiceError extends LegacyLoginState {
			private final int code;
			/**
			 * reason is not checked at construction and may be null; equals and hashCode both
			 * allow for that.
			 */
			private final String reason;

			public ServiceError(int code, String reason) {
				super((DefaultConstructorMarker)null);
				this.code = code;
				this.reason = reason;
			}

			public final int getCode() {
				return this.code;
			}

			public final String getReason() {
				return this.reason;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof ServiceError)) {
					return false;
				} else {
					ServiceError other = (ServiceError)o;
					// The code is compared first, so a differing code decides the result before
					// reason is examined.
					if (this.code != other.code) {
						return false;
					} else if (!Intrinsics.a(this.reason, other.reason)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				// The hash is 31 * code plus the reason's hash, with a null reason counting as 0;
				// for example code 2 with a null reason gives 62.
				int result = this.code * 31;
				String value = this.reason;
				int hash;
				if (value == null) {
					hash = 0;
				} else {
					hash = value.hashCode();
				}

				int reasonHash = hash;
				return result + reasonHash;
			}

			public String toString() {
				return "ServiceError(code=" + this.code + ", reason=" + this.reason + ")";
			}
		}

		public static final class LegacyLoginFailure extends LegacyLoginState {
			private final String message;

			public LegacyLoginFailure(String message) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(message, "message");
				this.message = message;
			}

			public final String getMessage() {
				return this.message;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof LegacyLoginFailure)) {
					return false;
				} else {
					LegacyLoginFailure other = (LegacyLoginFailure)o;
					if (!Intrinsics.a(this.message, other.message)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.message.hashCode();
			}

			public String toString() {
				// The label printed is LoginWithLegacyCredentialsFailure rather than the class
				// name, so log searches must use that label.
				return "LoginWithLegacyCredentialsFailure(message=" + this.message + ")";
			}
		}

		public static final class LegacyImportFailure extends LegacyLoginState {
			private final Throwable throwable;

			public LegacyImportFailure(Throwable throwable) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(throwable, "throwable");
				this.throwable = throwable;
			}

			public final Throwable getThrowable() {
				return this.throwable;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof LegacyImportFailure)) {
					return false;
				} else {
					LegacyImportFailure other = (LegacyImportFailure)o;
					if (!Intrinsics.a(this.throwable, other.throwable)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.throwable.hashCode();
			}

			public String toString() {
				// Printed as UnableToImportLegacyDataFailure rather than under the class name.
				return "UnableToImportLegacyDataFailure(throwable=" + this.throwable + ")";
			}
		}

		public static final class Completed extends LegacyLoginState {
			public static final Completed INSTANCE = new Completed();

			private Completed() {
				super((DefaultConstructorMarker)null);
			}
		}
	}

	/**
	 * Login outcomes: eight shared instances (Idle, Offline, Blocked, Rejected, Cancelled,
	 * Pending, LoggedIn, LoggingIn) plus ServiceError and UnableToLogin, which carry data.
	 */
	public abstract static class LoginState {
		public LoginState(DefaultConstructorMarker marker) {
			this();
		}

		private LoginState() {
		}

		public static final class Idle extends LoginState {
			public static final Idle INSTANCE = new Idle();

			private Idle() {
				super((DefaultConstructorMarker)null);
			}
		}

		/**
		 * Same fields and hashing as LegacyLoginState.ServiceError, but a separate type; each
		 * equals checks its own class, so the two never compare equal.
		 */
		public static final class ServiceError extends LoginState {
			private final int code;
			private final String reason;

			public ServiceError(int code, String reason) {
				super((DefaultConstructorMarker)null);
				this.code = code;
				this.reason = reason;
			}

			public final int getCode() {
				return this.code;
			}

			public final String getReason() {
				return this.reason;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof ServiceError)) {
					return false;
				} else {
					ServiceError other = (ServiceError)o;
					if (this.code != other.code) {
						return false;
					} else if (!Intrinsics.a(this.reason, other.reason)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				int result = this.code * 31;
				String value = this.reason;
				int hash;
				if (value == null) {
					hash = 0;
				} else {
					hash = value.hashCode();
				}

				int reasonHash = hash;
				return result + reasonHash;
			}

			public String toString() {
				return "ServiceError(code=" + this.code + ", reason=" + this.reason + ")";
			}
		}

		public static final class UnableToLogin extends LoginState {
			/**
			 * No getter for the error, so only the type and toString expose it.
			 */
			private final Throwable throwable;

			public UnableToLogin(Throwable throwable) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(throwable, "throwable");
				this.throwable = throwable;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof UnableToLogin)) {
					return false;
				} else {
					UnableToLogin other = (UnableToLogin)o;
					if (!Intrinsics.a(this.throwable, other.throwable)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.throwable.hashCode();
			}

			public String toString() {
				return "UnableToLogin(throwable=" + this.throwable + ")";
			}
		}

		public static final class Offline extends LoginState {
			public static final Offline INSTANCE = new Offline();

			private Offline() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Blocked extends LoginState {
			public static final Blocked INSTANCE = new Blocked();

			private Blocked() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Rejected extends LoginState {
			public static final Rejected INSTANCE = new Rejected();

			private Rejected() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Cancelled extends LoginState {
			public static final Cancelled INSTANCE = new Cancelled();

			private Cancelled() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Pending extends LoginState {
			public static final Pending INSTANCE = new Pending();

			private Pending() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class LoggedIn extends LoginState {
			public static final LoggedIn INSTANCE = new LoggedIn();

			private LoggedIn() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class LoggingIn extends LoginState {
			public static final LoggingIn INSTANCE = new LoggingIn();

			private LoggingIn() {
				super((DefaultConstructorMarker)null);
			}
		}
	}

	/**
	 * Logout outcomes: shared LoggedOut, LoggingOut and Idle instances, plus UnableToLogout
	 * carrying the error.
	 */
	public abstract static class LogoutState {
		public LogoutState(DefaultConstructorMarker marker) {
			this();
		}

		private LogoutState() {
		}

		public static final class UnableToLogout extends LogoutState {
			/**
			 * Like the other failure outcomes, the error has no getter and reaches callers only
			 * through toString.
			 */
			private final Throwable throwable;

			public UnableToLogout(Throwable throwable) {
				super((DefaultConstructorMarker)null);
				Intrinsics.f(throwable, "throwable");
				this.throwable = throwable;
			}

			public boolean equals(Object o) {
				if (this == o) {
					return true;
				} else if (!(o instanceof UnableToLogout)) {
					return false;
				} else {
					UnableToLogout other = (UnableToLogout)o;
					if (!Intrinsics.a(this.throwable, other.throwable)) {
						return false;
					} else {
						return true;
					}
				}
			}

			public int hashCode() {
				return this.throwable.hashCode();
			}

			public String toString() {
				return "UnableToLogout(throwable=" + this.throwable + ")";
			}
		}

		public static final class LoggedOut extends LogoutState {
			public static final LoggedOut INSTANCE = new LoggedOut();

			private LoggedOut() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class LoggingOut extends LogoutState {
			public static final LoggingOut INSTANCE = new LoggingOut();

			private LoggingOut() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class Idle extends LogoutState {
			public static final Idle INSTANCE = new Idle();

			private Idle() {
				super((DefaultConstructorMarker)null);
			}
		}
	}
}
