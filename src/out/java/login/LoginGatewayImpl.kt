/*
 * Adapts an AuthService to the LoginGateway and GeoRepository contracts. Each method takes one
 * AuthService flow, passes it through gq.e_2.d and returns an r_2 or a_2 value. Three private
 * function objects turn AuthService states into booleans or LoginGateway failures:
 * PendingStatePredicate checks the session, MigrationErrorMapper handles legacy migration and
 * LoginErrorMapper handles login. The class holds no state apart from the injected AuthService.
 */
package login

import app.auth3.AuthService
import app.billing.BillingCredentials
import app.geo.GeoRepository
import app.media.ConfigurationModule
import com.telvedex.app.domain.gateway.LoginGateway
import configuration.AuthConfiguration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import reactive.callback.a_2
import reactive.callback.e_2
import reactive.callback.r_2
import reactive.callback.v_2

internal class LoginGatewayImpl(private val vpnAccount: AuthService) :
    LoginGateway,
    GeoRepository {

    /**
     * A Success state whose userSession is not Authentication.Active counts as false, the same as
     * any non-Success state.
     */
    override fun statusFlow(): r_2<Boolean> {
        return gq.e_2
            .d(vpnAccount.userSession, null, 1, null)
            .O(PendingStatePredicate)
            .D(false)
    }

    /**
     * Only the username and password are copied from the billing credentials.
     */
    override fun login(billingCredentials: BillingCredentials): a_2 {
        val loginCredentials = AuthConfiguration.WithCredentials(
            username = billingCredentials.username,
            password = billingCredentials.password
        )

        return gq.e_2
            .d(vpnAccount.loginWithLegacyCredentials(loginCredentials), null, 1, null)
            .I(LoginErrorMapper)
    }

    /**
     * Completed gives true, Idle and Started give false, and each failure state is turned into a
     * LoginGateway error.
     */
    override fun migrateUserSession(): r_2<Boolean> {
        return gq.e_2
            .d(vpnAccount.legacyLoginState, null, 1, null)
            .U()
            .r(MigrationErrorMapper)
    }

    /**
     * flatMapLatest drops the previous inner flow whenever a new account state arrives, so only
     * the latest Success account's details are followed. A non-Success state switches to an empty
     * flow, which emits nothing until the next Success.
     */
    override fun errorFlow(): r_2<Boolean> {
        return gq.e_2
            .d(
                vpnAccount
                    .login()
                    .flatMapLatest { accountState ->
                        when (accountState) {
                            is AuthService.AccountState.Success -> {
                                ConfigurationModule.toFlow(accountState.accountInfo.details)
                            }
                            else -> {
                                emptyFlow()
                            }
                        }
                    },
                null,
                1,
                null
            )
            .U()
    }

    override fun locationFlow(): a_2 {
        return gq.e_2
            .d(vpnAccount.logout(), null, 1, null)
            .M()
    }

    private object MigrationErrorMapper :
        (AuthService.LegacyLoginState) -> v_2<Boolean> {
        /**
         * LegacyImportFailure keeps its throwable, while LegacyLoginFailure keeps only its
         * message.
         */
        override fun invoke(it: AuthService.LegacyLoginState): v_2<Boolean> {
            return when (it) {
                AuthService.LegacyLoginState.Completed -> r_2.w(true)
                is AuthService.LegacyLoginState.LegacyImportFailure ->
                    r_2.p(
                        LoginGateway.UnableToMigrateUserSession(it.throwable)
                    )

                is AuthService.LegacyLoginState.LegacyLoginFailure -> r_2.p(
                    LoginGateway.UnableToMigrateUserSession(message = it.message)
                )

                is AuthService.LegacyLoginState.ServiceError ->
                    r_2.p(
                        LoginGateway.InternalServerFailure(
                            code = it.code,
                            message = it.reason ?: ""

                        )
                    )

                // These states mean migration has not finished, so they give false instead of an
                // error.
                AuthService.LegacyLoginState.Idle,
                AuthService.LegacyLoginState.Started -> r_2.w(false)
            }
        }
    }

    /**
     * Only Success maps to a_2.f(). Every other state becomes a LoginGateway failure passed to
     * a_2.m.
     */
    private object LoginErrorMapper : (AuthService.LoginState) -> e_2 {
        override fun invoke(it: AuthService.LoginState): e_2 {
            return when (it) {
                is AuthService.LoginState.ServiceError ->
                    // Some service error codes stand for specific login failures
                    when (it.code) {
                        // For example, code 1100 gives InvalidCredentialsFailure. Any code other
                        // than 1100 or 1099 keeps both the code and the reason in an
                        // InternalServerFailure, with a null reason becoming an empty string.
                        1100 -> a_2.m(
                            LoginGateway
                                .InvalidCredentialsFailure()
                        )

                        1099 ->
                            a_2
                                .m(
                                    LoginGateway
                                        .TooManyRequestsFailure()
                                )

                        else -> a_2
                            .m(
                                LoginGateway
                                    .InternalServerFailure(
                                        code = it.code,
                                        message = it.reason ?: ""
                                    )
                            )
                    }


                // Blocked reports the same failure type as service code 1099.
                AuthService.LoginState.Blocked -> a_2
                    .m(
                        LoginGateway
                            .TooManyRequestsFailure()
                    )


                // Login states that have not reached a result are reported as invalid credentials,
                // the same as code 1100.
                AuthService.LoginState.Idle,
                AuthService.LoginState.LoggingIn,
                AuthService.LoginState.Pending -> a_2
                    .m(
                        LoginGateway.InvalidCredentialsFailure()
                    )


                AuthService.LoginState.Rejected -> a_2
                    .m(
                        LoginGateway
                            .ConnectionFailure()
                    )


                AuthService.LoginState.Success -> a_2.f()


                else -> a_2.m(
                    LoginGateway
                        .UnexpectedServerResponseFailure()
                )

            }
        }
    }


    /**
     * Both checks are needed: a Success state may still carry a session that is not Active.
     */
    private object PendingStatePredicate : (AuthService.UserSessionState) -> Boolean {
        override fun invoke(
            it: AuthService.UserSessionState
        ): Boolean {
            return it is AuthService.UserSessionState.Success
                    && it.userSession is vpn.config.Authentication.Active
        }
    }
}
