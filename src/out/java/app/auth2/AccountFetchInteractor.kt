/*
 * Reads the stored session options, fetches the account for their access token, then passes the
 * options carrying that account to the options source's find, emitting a success result for each
 * value it yields. An access-token failure in the first read or fetch triggers one token refresh
 * and a single re-fetch. Any failure left over goes to the final recovery step, which maps it to
 * an AccountResult and emits it.
 */
package app.auth2

import app.data.source.OptionsSource
import app.flow.catchAndRecover
import app.logging.Logger
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.util.RefreshOnFailureException
import com.velvivia.vpnsdk.domain.value.AccessTokenException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Fetches the account details using the access token.
 * Handles all possible errors.
 *
 * @param accountGateway Used for fetching the account using the access token.
 * @param activeUserSessionRepository Used for persistence of the account on success.
 * @param refreshTokenDomainInteractor Used for refreshing the token if the fetch fails with
 * expired / invalid access tokens.
 */
class AccountFetchInteractor(
    private val accountGateway: AccountGateway,
    private val activeUserSessionRepository: OptionsSource,
    private val refreshTokenDomainInteractor: TokenRequester
) : Command2 {

    override fun execute(): Flow<AccountResult> {
        // flatMapLatest cancels an account fetch still in flight whenever the options source emits
        // again, so only the newest token's account moves on.
        return activeUserSessionRepository
            .get()
            .flatMapLatest { options ->
                accountGateway
                    .getAccount(options.accessToken)
                    .map { account ->
                        options.copy(userAccount = account)
                    }
            }
            .catch {
                // This catch only sees failures from the read and fetch above. Errors thrown
                // inside it or by later operators skip it and reach catchAndRecover, so a retry
                // that fails again is not refreshed a second time.
                if (it is AccessTokenException) {
                    // Expired tokens ask for a plain refresh and invalid ones for full
                    // re-authentication.
                    val refreshOption = when (it) {
                        is AccessTokenException.Expired -> RefreshOption.ForceRefresh
                        is AccessTokenException.Invalid -> RefreshOption.ForceAuthentication
                    }

                    Logger.info("Api call failed, access token is $refreshOption, refreshing token...")
                    // Only the first refresh emission counts; a flow that completes empty gives
                    // null.
                    val refreshResponse =
                        refreshTokenDomainInteractor
                            .request(refreshOption)
                            .catch { error -> throw error }
                            .firstOrNull()

                    // Anything but Succeeded stops here. A null, or a value that is not a
                    // RefreshTokenOutcome, rethrows the original token error. Other results are
                    // wrapped so the recovery step can map them.
                    if (refreshResponse != RefreshTokenResult.Succeeded) {
                        if (refreshResponse !is RefreshTokenResult.RefreshTokenOutcome) {
                            throw it
                        } else {
                            Logger.d("Refresh token failed: $refreshResponse")
                            throw RefreshOnFailureException(refreshResponse)
                        }
                    }

                    Logger.info("Refresh token success, re-calling api request...")
                    // After a successful refresh the options are read again so the new access
                    // token is used, and only the first fetched result is kept.
                    val options =
                        activeUserSessionRepository
                            .get()
                            .catch { error -> throw error }
                            .flatMapLatest { options ->
                                accountGateway
                                    .getAccount(options.accessToken)
                                    .map { account ->
                                        options.copy(userAccount = account)
                                    }
                            }
                            .firstOrNull()

                    // If the retry produced no value, the original token exception is rethrown.
                    options?.let { optionsNotNull ->
                        emit(optionsNotNull)
                    } ?: run {
                        throw it
                    }
                } else {
                    // Errors that are not token errors pass straight on to the recovery step.
                    throw it
                }
            }
            .flatMapLatest { options ->
                activeUserSessionRepository
                    .find(options)
                    .map {
                        // Each value from find becomes a Success holding the fetched account;
                        // find's own value is not used.
                        AccountResult.Success(options.userAccount)
                    }
            }
            .catchAndRecover { throwable ->
                val response =
                    if (throwable is RefreshOnFailureException) {
                        // The when lists every RefreshTokenResult case, so a new case must be
                        // added here. The two failure cases pass on their code and reason, or
                        // their throwable.
                        when (throwable.response) {
                            RefreshTokenResult.Cancelled -> AccountResult.Pending
                            RefreshTokenResult.Done -> AccountResult.NoAccount
                            RefreshTokenResult.Expired -> AccountResult.Cancelled
                            RefreshTokenResult.Idle -> AccountResult.Idle
                            RefreshTokenResult.InProgress -> AccountResult.Loading
                            RefreshTokenResult.Invalid -> AccountResult.Missing
                            RefreshTokenResult.Missing -> AccountResult.NotLoggedIn
                            RefreshTokenResult.Refreshed -> AccountResult.Invalid
                            is RefreshTokenResult.RefreshTokenServiceFailure -> {
                                AccountResult.RefreshTokenServiceFailure(
                                    throwable.response.code,
                                    throwable.response.reason
                                )
                            }
                            RefreshTokenResult.Started -> AccountResult.Unauthorized
                            is RefreshTokenResult.UnableToRefreshTokenFailure -> {
                                AccountResult.UnableToGetAccountFailure(
                                    throwable.response.throwable
                                )
                            }
                            RefreshTokenResult.NotNeeded -> AccountResult.Expired
                        }
                    } else {
                        // Any other throwable, including a token exception rethrown above, becomes
                        // UnableToGetAccountFailure.
                        AccountResult.UnableToGetAccountFailure(throwable)
                    }

                // Each call of this lambda emits one result for the failure it received.
                emit(response)
            }
    }
}
