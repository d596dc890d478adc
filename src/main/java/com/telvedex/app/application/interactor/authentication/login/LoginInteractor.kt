/*
 * Validates billing credentials and, only when they pass, logs in through the gateway, refreshes
 * VPN servers, then protocols, then runs application initialization, in that order. Each
 * validation result maps to its own failure status without any network call. Errors raised by the
 * login chain are turned into statuses, so callers read results from the emitted value instead of
 * the error channel.
 */
package com.telvedex.app.application.interactor.authentication.login

import com.telvedex.app.application.gateway.VpnConnectionGateway
import com.telvedex.app.domain.gateway.LoginGateway
import com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract
import com.telvedex.app.domain.validator.BillingCredentialsValidator
import com.telvedex.app.domain.value.BillingCredentials

import io.reactivex.Single

class LoginInteractor(
  private val billingCredentialsValidator: BillingCredentialsValidator,
  private val loginGateway: LoginGateway,
  private val initializationService: InitializeApplicationComponentsContract.Service,
  private val vpnConnectionGateway: VpnConnectionGateway
) : LoginContract.Interactor {

  /**
   * Validation runs inside fromCallable, so it happens on subscription rather than when execute is
   * called. The when is exhaustive over the validator's Result cases, so each new case needs a
   * matching branch here.
   */
  override fun execute(credentials: BillingCredentials): Single<LoginContract.Status> {
    return Single
      .fromCallable { billingCredentialsValidator.validate(credentials) }
      .flatMap { validationResult ->
        when (validationResult) {
          // Only this branch reaches the gateways. Every other branch emits its failure at once.
          BillingCredentialsValidator.Result.Success -> login(credentials)
          BillingCredentialsValidator.Result.EmptyUsernameAndPassword ->
            Single.just(LoginContract.Status.EmptyUsernameAndPasswordFailure)
          BillingCredentialsValidator.Result.EmptyUsername ->
            Single.just(LoginContract.Status.EmptyUsernameFailure)
          BillingCredentialsValidator.Result.EmptyPassword ->
            Single.just(LoginContract.Status.EmptyPasswordFailure)
          BillingCredentialsValidator.Result.InvalidUsernameFormat ->
            Single.just(LoginContract.Status.InvalidUsernameFormatFailure)
        }
      }
  }

  /**
   * Steps are chained with andThen, so each starts only after the previous one completes. A
   * failure in any step skips the rest and goes to the error mapping. ignoreElement drops the
   * initialization value, and the cast widens the Single to Status so the error branches can emit
   * other subclasses.
   */
  private fun login(credentials: BillingCredentials): Single<LoginContract.Status> {
    // Error mapping: UnexpectedFailure and InternalServerFailure keep their message and response
    // code, while NotAuthorizedFailure and TooManyRequestsFailure get empty defaults. Any other
    // throwable, such as a failed server update that is not a LoginGateway type, keeps only its
    // message, with code 0.
    return loginGateway
      .login(credentials)
      .andThen(vpnConnectionGateway.updateServers())
      .andThen(vpnConnectionGateway.updateProtocols())
      .andThen(initializationService.execute())
      .ignoreElement()
      .andThen(Single.just(LoginContract.Status.Success as LoginContract.Status))
      .onErrorResumeNext { error ->
        when (error) {
          is LoginGateway.UnexpectedServerResponseFailure ->
            Single.just(LoginContract.Status.UnexpectedServerResponseFailure)
          is LoginGateway.ConnectionFailure ->
            Single.just(LoginContract.Status.ConnectionFailure)
          is LoginGateway.InvalidCredentialsFailure ->
            Single.just(LoginContract.Status.InvalidCredentials)
          is LoginGateway.UnexpectedFailure ->
            Single.just(LoginContract.Status.UnableToLoginFailure(error.message ?: "", error.responseCode))
          is LoginGateway.InternalServerFailure ->
            Single.just(LoginContract.Status.UnableToLoginFailure(error.message ?: "", error.responseCode))
          is LoginGateway.NotAuthorizedFailure, is LoginGateway.TooManyRequestsFailure ->
            Single.just(LoginContract.Status.UnableToLoginFailure())
          else ->
            Single.just(LoginContract.Status.UnableToLoginFailure(error.message ?: ""))
        }
      }
  }
}
