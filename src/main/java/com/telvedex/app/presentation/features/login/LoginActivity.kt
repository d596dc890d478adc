/*
 * Runs the login screen: it inflates the form, wires throttled button clicks and the email field's
 * keyboard action to the view model's login call, and renders each LoginEvent as field errors, a
 * message or a loading indicator. A successful login asks the view model for the notification
 * permission state, and the NotificationEvent that comes back decides where to navigate before the
 * screen closes. Injection must happen before the view model is first read, because the view
 * model's factory is an injected field.
 */
package com.telvedex.app.presentation.features.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ui.binding.LoginFormBinding
import com.jakewharton.rxbinding3.view.clicks
import com.telvedex.R
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.di.factory.ViewModelFactory
import com.telvedex.app.presentation.features.notification.NotificationEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.telvedex.app.presentation.navigation.FeatureNavigator
import app.predicates.KeyboardUtils

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: LoginFormBinding

    /**
     * The view model is created lazily on first access, which happens in observeViewModel() after
     * injection has filled viewModelFactory; reading it earlier would hit an uninitialized
     * lateinit field.
     */
    private val viewModel: LoginViewModel by viewModels{viewModelFactory}
    @Inject
    lateinit var viewModelFactory:ViewModelFactory

    @Inject lateinit var featureNavigator : FeatureNavigator

    /**
     * Holds the click subscriptions so onDestroy() can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before observeViewModel(), since both injected fields are used from there on.
        Injector.initViewComponent(this).inject(this)

        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()
        setupClickListeners()
    }

    override fun onDestroy() {
        // Disposing stops click handling before the activity is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.loginEvent.observe(this,loginObserver())
        viewModel.notificationPermissionEvent.observe(this,notificationObserver())
    }

    private fun notificationObserver() : Observer<NotificationEvent> {
        return Observer { handleNotificationState(it) }
    }

    private fun loginObserver(): Observer<LoginEvent> = Observer { handleLoginState(it) }

    private fun setupClickListeners() {
        // throttleFirst passes the first tap and drops any others within 500 ms: taps at 0, 200
        // and 600 ms trigger login twice, at 0 and 600.
        disposables.add(
            binding.primaryButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // login() takes the email (username) first and the password second.
                    viewModel.login(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
                }
        )

        // Same pattern with a 1000 ms window, so a double tap opens the forgot-password screen
        // only once.
        disposables.add(
            binding.secondaryButton.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        featureNavigator.navigateToForgotPassword()
                }
        )

        // Only the email field listens: the Done action or an Enter key submits the form with both
        // current field values.
        binding.emailInput.setOnEditorActionListener { _, actionId, event ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            // A hardware Enter sends a down and an up event; both return handled, but only the
            // down event, or an IME action with no event, calls login, so one press logs in once.
            if (handled && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                viewModel.login(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
            }
            handled
        }
    }

    private fun handleLoginState(state: LoginEvent) {
        when (state) {
            LoginEvent.Loading -> showLoading()
            // Success does not navigate here; navigation waits for the notification permission
            // event handled in handleNotificationState().
            LoginEvent.Success -> {
                viewModel.checkNotificationPermission()
            }

            LoginEvent.EmptyUsername -> setEmailError(getString(R.string.login_error_empty_email))

            LoginEvent.InvalidUserFormat -> setEmailError(getString(R.string.login_error_invalid_email))

            LoginEvent.EmptyPassword -> setPasswordError(getString(R.string.login_error_empty_password))

            LoginEvent.InvalidCredentials -> setPasswordError(getString(R.string.login_error_invalid_credentials))

            LoginEvent.NoNetwork -> showMessage(getString(R.string.login_error_no_network))

            // Both empty fields show both field errors at once.
            LoginEvent.EmptyUsernameAndPassword -> {
                setPasswordError(getString(R.string.login_error_empty_password))
                setEmailError(getString(R.string.login_error_empty_email))
            }

            LoginEvent.ServiceProblem -> showMessage(getString(R.string.login_error_service))

            // The interactor turns too many attempts into UnableToLogin with no message; a server
            // error brings its own reason.
            is LoginEvent.UnableToLogin ->
                showMessage(state.message.ifEmpty { getString(R.string.login_error_too_many_attempts) })

            is LoginEvent.Error -> showMessage("Error: ${state.throwable.message}")
        }
    }

    private fun handleNotificationState(event: NotificationEvent){
        when(event){
            NotificationEvent.PermissionGranted -> {
                featureNavigator.navigateToMain()
            }
            is NotificationEvent.Error -> {
                featureNavigator.navigateToMain()
            }
            NotificationEvent.PermissionNotGranted -> {
                featureNavigator.navigateToNotificationsWizard()
            }
        }
        // Runs for every notification event, including after navigateToMain(), so this screen
        // never stays open once a notification event arrives.
        finish()
    }

    private fun showLoading() {
        binding.passwordLayout.isErrorEnabled = false
        binding.emailLayout.isErrorEnabled = false
        KeyboardUtils.hideKeyboard(this)
        // These calls reset the field errors with the default message, and each one hides the
        // loading view, so startLoading() must come last or the indicator would be hidden again.
        setEmailError()
        setPasswordError()
        binding.messageView.visibility = View.GONE
        startLoading()
    }

    /**
     * Used for errors not tied to one field; the text is also announced to accessibility services,
     * and loading stops.
     */
    private fun showMessage(message: String) {
        binding.messageView.visibility = View.VISIBLE
        binding.messageView.text = message
        binding.messageView.announceForAccessibility(message)
        hideLoading()
    }

    private fun setEmailError(message: String = "") {
        binding.emailLayout.error = message
        // Removes the error icon so the email layout shows only the error text.
        binding.emailLayout.errorIconDrawable = null
        hideLoading()
    }

    private fun setPasswordError(message: String = "") {
        binding.passwordLayout.error = message
        hideLoading()
    }

    private fun startLoading() {
        binding.loadingView.show()
    }

    private fun hideLoading(){
        binding.loadingView.hide()
    }

}
