/*
 * Turns user credentials into a flow of login results. A blank username or password yields one
 * fixed result; otherwise each device-info outcome drives an account gateway call, whose emissions
 * pass through the two repositories before being reported. Errors reaching catchAndRecover are
 * mapped to specific results.
 */
package app.auth2

import app.data.source.LogSource
import app.data.source.OptionsSource
import app.flow.catchAndRecover
import app.flow.toFlow
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import vpn.config.UserCredentials

class LoginInteractor(
    private val userCredentialsRepository: LogSource,
    private val userSessionRepository: OptionsSource,
    private val accountGateway: AccountGateway,
    private val getDeviceInfoDomainInteractor: GetDeviceInfoInteractor,
) : TokenRefresher {

  override fun refresh(userCredentials: UserCredentials): Flow<LoginResult> = when {
    // Username is checked first, so blank username and blank password together give Idle, not
    // Loading.
    userCredentials.username.isBlank() -> LoginResult.Idle.toFlow()
    userCredentials.password.isBlank() -> LoginResult.Loading.toFlow()
    else -> getDeviceInfoDomainInteractor.execute().flatMapLatest { callResult ->
      when (callResult) {
        // Stores the session and then the credentials before reporting the result.
        is RefreshTokenOutcome.Success -> accountGateway.a(userCredentials, callResult.value).mapLatest { session ->
          userSessionRepository.find(session)
        }.mapLatest {
          // Runs only after the session step emits; with mapLatest, a newer upstream value cancels
          // a step still in progress.
          userCredentialsRepository.save(userCredentials)
        }.map {
          // The saved value is discarded, and each emission becomes Unauthenticated.
          LoginResult.Unauthenticated
        }
        is RefreshTokenOutcome.Failure -> LoginResult.UnableToLoginFailure(callResult.throwable).toFlow()
      }
    }.catchAndRecover {
      // One result is emitted per recovered error, and unlisted error types fall back to
      // UnableToLoginFailure carrying the error.
      emit(
        when (it) {
          is AccountGateway.InvalidApiKeyException -> LoginResult.Cancelled
          is AccountGateway.NotConnectedException -> LoginResult.Pending
          is AccountGateway.ServiceErrorException -> LoginResult.LoginServiceFailure(it.a(), it.b())
          is AccountGateway.TooManyAttemptsException -> LoginResult.LoggedOut
          is AccountGateway.InvalidCredentialsException -> LoginResult.Started
          is AccountGateway.InvalidApiRequestException -> LoginResult.Expired
          else -> LoginResult.UnableToLoginFailure(it)
        }
      )
    }
  }
}
