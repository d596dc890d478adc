package com.telvedex.app.presentation.features.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ui.binding.LoginFormBinding
import app.di.ComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.Navigator
import reactive.RxDisposables
import app.res.StringResIds
import presentation2.ViewState
import app.predicates.KeyboardUtils
import view.ViewClicks
import viewmodel.ViewModelFactory

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: LoginFormBinding

    private val viewModel: LoginViewModel by viewModels{viewModelFactory}
    @Inject
    lateinit var viewModelFactory:ViewModelFactory

    @Inject lateinit var featureNavigator : Navigator

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before observeViewModel(): the viewModels delegate reads viewModelFactory on
        // first access, and it fails if that field is still uninitialized.
        ComponentHolder.createComponent(this).inject(this)

        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()
        setupClickListeners()
    }

    override fun onDestroy() {
        // Disposing before super stops click subscriptions from reaching the binding or view model
        // during teardown.
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.loginState.observe(this,loginObserver())
        viewModel.notificationPermissionState.observe(this,notificationObserver())
    }

    private fun notificationObserver() : Observer<ViewState> {
        return Observer { handleNotificationState(it) }
    }

    private fun loginObserver(): Observer<LoginState> = Observer { handleLoginState(it) }

    private fun setupClickListeners() {
        RxDisposables.add(
            ViewClicks.clicks(binding.loginButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // login() takes the password first and the email second.
                    viewModel.login(binding.passwordInput.text.toString(), binding.emailInput.text.toString())
                },
            disposables
        )

        RxDisposables.add(
            ViewClicks.clicks(binding.loginForgotPasswordButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        featureNavigator.openPasswordReset()
                },
            disposables
        )

        // The Done or Enter key on the email field also logs in, with no throttle. Returning false
        // for other actions leaves them to default handling.
        binding.emailInput.setOnEditorActionListener { _, actionId, event ->
            val handled = actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (handled) {
                viewModel.login(binding.passwordInput.text.toString(), binding.emailInput.text.toString())
            }
            handled
        }
    }

    private fun handleLoginState(state: LoginState) {
        when (state) {
            LoginState.Loading -> showLoading()
            // Success does not navigate here; navigation waits for the notification permission
            // state handled in handleNotificationState().
            LoginState.Success -> {
                viewModel.requestNotificationPermission()
            }

            LoginState.Unverified -> setEmailError(getString(StringResIds.UNVERIFIED))

            LoginState.InvalidCredentials -> setPasswordError(getString(StringResIds.INVALID_CREDS))

            LoginState.Offline -> showMessage(getString(StringResIds.OFFLINE))

            // Blocked shows both field errors at once.
            LoginState.Blocked -> {
                setPasswordError(getString(StringResIds.INVALID_CREDS))
                setEmailError(getString(StringResIds.UNVERIFIED))
            }
            LoginState.Suspended -> setPasswordError(getString(StringResIds.ACCOUNT_SUSPENDED))

            LoginState.NotConfirmed,
            is LoginState.UnableToLogin -> showMessage(getString(StringResIds.UNABLE_TO_REMOGO_OF_LOG))

            is LoginState.Error -> showMessage("Error: ${state.throwable.message}")
            LoginState.Expired -> {
                showMessage(getString(StringResIds.ACCOUNT_EXPIRED))
            }
        }
    }

    private fun handleNotificationState(event: ViewState){
        when(event){
            ViewState.LoadingState -> {
                featureNavigator.navigateToMain(shouldFinish = true)
            }
            is ViewState.ErrorState -> {
                featureNavigator.navigateToMain(shouldFinish = true)
            }
            ViewState.IdleState -> {
                featureNavigator.openNotifications()
            }
        }
        // Runs for every notification state, including after navigateToMain(shouldFinish = true),
        // so this screen never stays open once a notification state arrives.
        finish()
    }

    private fun showLoading() {
        binding.passwordLayout.isErrorEnabled = false
        binding.emailLayout.isErrorEnabled = false
        KeyboardUtils.hideKeyboard(this)
        setEmailError()
        setPasswordError()
        binding.messageView.visibility = View.GONE
        // Must come last, because setEmailError() and setPasswordError() above each call
        // hideLoading() and would stop the spinner again.
        startLoading()
    }

    private fun showMessage(message: String) {
        binding.messageView.visibility = View.VISIBLE
        binding.messageView.text = message
        binding.messageView.announceForAccessibility(message)
        hideLoading()
    }

    /**
     * The empty default clears the field's error text.
     */
    private fun setEmailError(message: String = "") {
        binding.emailLayout.error = message
        binding.emailLayout.errorIconDrawable = null
        hideLoading()
    }

    private fun setPasswordError(message: String = "") {
        binding.passwordLayout.error = message
        hideLoading()
    }

    private fun startLoading() {
        binding.loadingView.start()
    }

    private fun hideLoading(){
        binding.loadingView.stop()
    }

}
