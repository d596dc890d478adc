package com.telvedex.app.presentation.owner.presenter

import androidx.preference.PreferenceFragmentCompat
import presenterowner.PresenterOwner
import app.state2.StateMachine

abstract class PresenterOwnerPreferenceFragment<P : StateMachine> : PreferenceFragmentCompat(),
    PresenterOwner {

    lateinit var presenter: StateMachine

    override fun onDestroy() {
        // Stops only when the host activity is finishing. The fragment must still be attached to
        // an activity at this point.
        if (this.activity?.isFinishing!!) {
            presenter.stop()
        }

        super.onDestroy()
    }

    override fun onPause() {
        presenter.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        bindPresenter()

        // Same rule as the activity: bindPresenter() must assign presenter before start().
        if (!this::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }

        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"): RuntimeException(message)
}
