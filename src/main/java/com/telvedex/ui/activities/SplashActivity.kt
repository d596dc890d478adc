/*
 * Splash screen driven by SplashViewModel's splashEvent LiveData: onCreate injects, inflates
 * LoadingBinding and starts the migration check, and handleEvent() reacts to each event by
 * chaining to the user-status load, navigating or showing an error. The spinner is controlled
 * through the single pendingReveal coroutine, which scheduleContentReveal() starts and
 * showContent() cancels before navigating.
 */
package com.telvedex.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LoadingBinding
import com.telvedex.R
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.di.factory.ViewModelFactory
import com.telvedex.app.presentation.navigation.FeatureNavigator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Routes away from the splash based on SplashEvent: the legacy-user migration first, then the
 * login check. While loading, the spinner appears only if
 * loading takes longer than three seconds.
 */
class SplashActivity : AppCompatActivity() {
    @Inject
    internal lateinit var featureNavigator: FeatureNavigator

    @Inject
    internal lateinit var getAccountEmailInteractor: GetAccountEmailContract.Interactor

    /**
     * The factory is read lazily on first access to viewModel, so the injection in onCreate must
     * happen before observeState() touches it.
     */
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }
    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: LoadingBinding

    /**
     * Non-null from scheduling until showContent() clears it, even after the delay has finished.
     */
    private var pendingReveal: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede any use of viewModel or featureNavigator, whose values come from this
        // injection.
        Injector.initViewComponent(this).inject(this)

        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeState()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeState() {
        // Tied to this activity's lifecycle, so events are delivered only while it is at least
        // started.
        viewModel.splashEvent.observe(this, ::handleEvent)
        viewModel.checkLegacyUserMigration()
    }

    private fun handleEvent(event: SplashEvent) {
        when (event) {
            // Repeated checks share one pending reveal timer.
            SplashEvent.MigrationCheckStarted -> scheduleContentReveal()

            // Whatever the migration's outcome, the login check follows.
            SplashEvent.MigrationFinished,
            SplashEvent.MigrationSkipped,
            SplashEvent.MigrationError -> viewModel.loadUserStatus()

            SplashEvent.NavigateToMain -> {
                showContent()
                navigateToMain()
            }

            SplashEvent.NavigateToLogin -> {
                showContent()
                navigateToLogin()
            }

            SplashEvent.OnError -> {
                // On failure, a message is shown and the splash leaves for the login screen.
                Toast.makeText(
                    this,
                    getString(R.string.splash_failed_message),
                    Toast.LENGTH_LONG
                ).show()
                navigateToLogin()
            }
        }
    }

    private fun navigateToMain() {
        featureNavigator.navigateToMain()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun navigateToLogin() {
        featureNavigator.navigateToLogin()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun showContent() {
        pendingReveal?.cancel()
        // Clearing the reference lets a later MigrationCheckStarted schedule a new reveal.
        pendingReveal = null
        binding.spinner.visibility = View.GONE
    }

    private fun scheduleContentReveal() {
        if (pendingReveal != null) return
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the delayed
        // spinner change never touches a dead view. For example, a load that reaches
        // NavigateToMain after 1.2 s cancels it, and this job never makes the spinner visible.
        pendingReveal = lifecycleScope.launchWhenCreated {
            delay(3000)
            binding.spinner.visibility = View.VISIBLE
        }
    }
}
