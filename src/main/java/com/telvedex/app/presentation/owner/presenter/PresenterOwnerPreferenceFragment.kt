/*
 * Gives preference fragments the same lifecycle wiring as the activity base: bind and start on
 * resume, unbind on pause, and cleanUp() on destroy only when the host activity is finishing.
 */
package com.telvedex.app.presentation.owner.presenter

import androidx.preference.PreferenceFragmentCompat
import com.telvedex.app.presentation.features.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerPreferenceFragment<P : BaseContract.Presenter<*>> : PreferenceFragmentCompat(),
    PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun isPresenterInitialized() = ::presenter.isInitialized

    override fun onDestroy() {
        // The fragment's own destroy does not show whether the screen is leaving, so the host
        // activity's finishing flag decides.
        if (this.activity?.isFinishing!!) {
            presenter.cleanUp()
        }

        super.onDestroy()
    }

    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        bindPresenter()

        if (!this::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }

        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"): RuntimeException(message)
}
