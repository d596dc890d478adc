/*
 * Drives the splash screen by running background Rx checks and reporting their outcomes as
 * SplashEvent values through LiveData. The legacy-user migration check and the authentication
 * lookup are started independently. The authentication path initializes app components before
 * choosing the main screen, and otherwise chooses login. Results are posted from the io thread, so
 * observers get them later on the main thread, and rapid posts may collapse to the last value.
 * Both subscriptions go into one CompositeDisposable, which is disposed when the view model is
 * cleared.
 */
package com.telvedex.ui.activities

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract
import com.telvedex.app.application.interactor.authentication.UserAuthenticationStatus
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val userAuthStatusInteractor: RetrieveUserAuthenticationStatusContract.Interactor,
    private val initializeApplicationComponentsInteractor: InitializeApplicationComponentsContract.Interactor,
    private val migrateLegacyUserInteractor: MigrateLegacyUserContract.Interactor) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Starts out disposed so that the first checkLegacyUserMigration call passes its guard; it is
     * then replaced by the live subscription.
     */
    private var migrationDisposable = Disposables.disposed()

    val splashEvent = MutableLiveData<SplashEvent>()

    fun checkLegacyUserMigration() {
        // Prevents a second migration while one is running; once the subscription finishes or
        // fails it reports disposed, and another check becomes possible.
        if (migrationDisposable.isDisposed) {
            // Posted before subscribing, so observers see that a check has started before any
            // result arrives.
            splashEvent.postValue(SplashEvent.MigrationCheckStarted)
            migrationDisposable = migrateLegacyUserInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status ->
                        val migrationEvent = when (status) {
                            // The when is used as an expression without else, so it must cover
                            // every status; adding a status breaks compilation until it is mapped
                            // here.
                            MigrateLegacyUserContract.Status.MigrationSuccess -> SplashEvent.MigrationFinished
                            is MigrateLegacyUserContract.Status.UnableToMigrateFailure -> SplashEvent.MigrationError
                            MigrateLegacyUserContract.Status.NoMigrationNeeded -> SplashEvent.MigrationSkipped
                        }

                        splashEvent.postValue(migrationEvent)
                    }, { t -> splashEvent.postValue(SplashEvent.MigrationError)
                    }
                )
                .addTo(disposables)
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    fun loadUserStatus() {
        userAuthStatusInteractor.execute()
            .flatMap { userAuthenticationStatus ->
                if (userAuthenticationStatus is UserAuthenticationStatus.Authenticated) {
                    // Initialization is used only for its completion: its value is dropped and its
                    // errors are swallowed, so an authenticated user reaches NavigateToMain even
                    // if initialization fails.
                    return@flatMap initializeApplicationComponentsInteractor.execute()
                        .ignoreElement()
                        .onErrorComplete()
                        .andThen(Single.just(SplashEvent.NavigateToMain))
                } else {
                    // Every status other than Authenticated sends the user to login.
                    return@flatMap Single.just(SplashEvent.NavigateToLogin)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { event ->
                    splashEvent.postValue(event)
                }, { t ->
                Timber.e(t, "Error while attempting to retrieve authentication or while initializing app components...")
                    // Initialization errors are absorbed above, so this handler sees failures of
                    // the status lookup or of the flatMap step.
                    splashEvent.postValue(SplashEvent.OnError)
                }
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any check still running; a CompositeDisposable that has been disposed also
        // disposes anything added to it later right away.
        disposables.dispose()
    }
}
