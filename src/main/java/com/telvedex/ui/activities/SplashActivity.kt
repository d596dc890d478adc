package com.telvedex.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LoadingBinding
import app.di.ComponentHolder
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.navigation.Navigator
import app.res.StringResIds
import usecase.GatewayUseCase
import viewmodel.LoginNavigator

/**
 * Routes away from the splash based on SplashState. While loading, the spinner appears only if
 * loading takes longer than three seconds.
 */
class SplashActivity : AppCompatActivity() {
    @Inject
    internal lateinit var featureNavigator: Navigator

    @Inject
    internal lateinit var gatewayUseCase: GatewayUseCase

    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }
    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var viewModelFactory: LoginNavigator

    private lateinit var binding: LoadingBinding

    private var pendingReveal: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, because its factory is an injected field.
        ComponentHolder.createComponent(this).inject(this)

        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeState()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeState() {
        // With this activity as the lifecycle owner, updates stop once it is destroyed.
        viewModel.state.observe(this, ::handleState)
        viewModel.load()
    }

    private fun handleState(state: SplashState) {
        when (state) {
            is SplashState.OnboardingRequired -> {
                navigateToOnboarding()
            }

            is SplashState.MainRequired -> {
                navigateToMain()
            }

            is SplashState.Failed -> {
                // On failure, a message is shown and the splash still leaves by the same route as
                // MainRequired.
                Toast.makeText(
                    this,
                    getString(StringResIds.failedMessage),
                    Toast.LENGTH_LONG
                ).show()
                navigateToMain()
            }

            // Repeated Loading states share one pending reveal timer.
            SplashState.Loading -> scheduleContentReveal()
            SplashState.Ready -> {
                showContent()
                Toast.makeText(
                    this,
                    StringResIds.readyMessage,
                    Toast.LENGTH_LONG
                ).show()
                viewModel.consume()
            }

            SplashState.Hidden,
            SplashState.Dismissed -> {
                showContent()
                viewModel.consume()
            }
        }
    }

    private fun navigateToMain() {
        featureNavigator.openLogin()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun navigateToOnboarding() {
        featureNavigator.navigateToMain()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun showContent() {
        // Cancelling here keeps the three-second timer from firing after the content is already
        // shown.
        pendingReveal?.cancel()
        pendingReveal = null
        binding.spinner.visibility = View.VISIBLE
    }

    private fun scheduleContentReveal() {
        // Only one reveal is scheduled at a time. showContent() clears it so that another can be
        // scheduled.
        if (pendingReveal != null) return
        // lifecycleScope cancels this job when the activity is destroyed, so the delayed reveal
        // never touches a destroyed binding.
        pendingReveal = lifecycleScope.launchWhenCreated {
            delay(3000)
            binding.spinner.visibility = View.VISIBLE
        }
    }
}
