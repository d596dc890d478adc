/*
 * Runs the login and notification-permission checks on background threads and turns each
 * interactor result into a UI event on LiveData. The view calls checkNotificationPermission or
 * login; each subscribes to its interactor on the io scheduler, maps the returned status to a
 * NotificationEvent or LoginEvent, and posts it to notificationPermissionEvent or loginEvent for
 * observers. Both subscriptions share one CompositeDisposable, which onCleared disposes so no
 * result is posted once the ViewModel is gone. login posts Loading before subscribing, so
 * observers see Loading ahead of the outcome or error.
 */
package com.telvedex.app.presentation.features.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvedex.app.application.interactor.authentication.login.LoginContract
import com.telvedex.app.application.interactor.notification.NotificationPermissionContract
import com.telvedex.app.domain.value.BillingCredentials
import com.telvedex.app.presentation.features.notification.NotificationEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val loginInteractor: LoginContract.Interactor,
    private val notificationPermissionInteractor: NotificationPermissionContract.Interactor
) : ViewModel() {

    /**
     * For each login call this receives Loading first and then one mapped outcome or an Error.
     */
    val loginEvent = MutableLiveData<LoginEvent>()
    val notificationPermissionEvent = MutableLiveData<NotificationEvent>()

    /**
     * Holds every subscription made by both methods until onCleared disposes them together.
     */
    private val disposables = CompositeDisposable()

    fun checkNotificationPermission() {
        // postValue is used in both callbacks because they run on io scheduler threads, not the
        // main thread, where setValue would be required.
        notificationPermissionInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status ->
                    val notificationEvent = when (status) {
                        // The when is an expression with no else branch, so the compiler requires
                        // a branch for every Status; a new status must be mapped here before this
                        // compiles.
                        NotificationPermissionContract.Status.PermissionGranted -> {
                            NotificationEvent.PermissionGranted
                        }
                        NotificationPermissionContract.Status.PermissionNotGranted -> {
                            NotificationEvent.PermissionNotGranted
                        }
                    }
                    notificationPermissionEvent.postValue(notificationEvent)
                },
                { error ->
                    Timber.e(error, "Error obtaining notification permission")
                    // A throwable with a null message still produces an Error event through
                    // orEmpty, while the full throwable goes only to the log.
                    notificationPermissionEvent.postValue(NotificationEvent.Error(error.message.orEmpty()))
                }
            )
            .addTo(disposables)
    }

    fun login(username: String, password: String) {
        // Posted synchronously before the interactor runs, so Loading is queued ahead of any
        // result from this call.
        loginEvent.postValue(LoginEvent.Loading)

        loginInteractor.execute(BillingCredentials(username, password))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status ->
                    val loginEvent = when (status) {
                        // Each status maps one to one onto a LoginEvent; only UnableToLoginFailure
                        // carries data, and its message and errorCode are passed into the event.
                        LoginContract.Status.Success -> {
                            LoginEvent.Success
                        }
                        LoginContract.Status.InvalidCredentials -> {
                            LoginEvent.InvalidCredentials
                        }
                        LoginContract.Status.EmptyUsernameFailure -> {
                            LoginEvent.EmptyUsername
                        }
                        LoginContract.Status.EmptyPasswordFailure -> {
                            LoginEvent.EmptyPassword
                        }
                        LoginContract.Status.EmptyUsernameAndPasswordFailure -> {
                            LoginEvent.EmptyUsernameAndPassword
                        }
                        LoginContract.Status.InvalidUsernameFormatFailure -> {
                            LoginEvent.InvalidUserFormat
                        }
                        LoginContract.Status.ConnectionFailure -> {
                            LoginEvent.NoNetwork
                        }
                        LoginContract.Status.UnexpectedServerResponseFailure -> {
                            LoginEvent.ServiceProblem
                        }
                        is LoginContract.Status.UnableToLoginFailure -> {
                            LoginEvent.UnableToLogin(status.message, status.errorCode)
                        }
                    }
                    // The this qualifier is required because the local val loginEvent shadows the
                    // property of the same name.
                    this.loginEvent.postValue(loginEvent)
                },
                { error ->
                    this.loginEvent.postValue(LoginEvent.Error(error))
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops pending interactor results from posting into the
        // LiveData after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
