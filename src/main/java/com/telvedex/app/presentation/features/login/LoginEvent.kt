/*
 * Lists the outcomes a login attempt can report: singletons for fixed states, and data classes for
 * cases that carry a message with an error code, or a throwable.
 */
package com.telvedex.app.presentation.features.login

sealed class LoginEvent {
    object Success                      : LoginEvent()
    object Loading                      : LoginEvent()
    object EmptyUsername                : LoginEvent()
    object EmptyPassword                : LoginEvent()
    object EmptyUsernameAndPassword     : LoginEvent()
    object InvalidUserFormat            : LoginEvent()
    object NoNetwork                    : LoginEvent()
    object InvalidCredentials           : LoginEvent()
    object ServiceProblem               : LoginEvent()
    /**
     * As data classes, two events with equal fields compare equal.
     */
    data class UnableToLogin(val message: String,val errorCode:Int) : LoginEvent()
    data class Error(val throwable: Throwable) : LoginEvent()
}
