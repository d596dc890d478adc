/*
 * Ties an injected presenter to the activity lifecycle: bind and start on every resume, unbind on
 * every pause, and clean up only when the activity is really finishing, not when it is recreated
 * after a configuration change.
 */
package com.vallazo.alretia.presentation.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.alretia.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity(), PresenterOwner {
    @Inject lateinit var presenter: P

    override fun onDestroy() {
        if (isFinishing) {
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
        // Fails fast when injection never set the presenter.
        if (this::presenter.isInitialized) {
            presenter.start()
        } else {
            throw PresenterNotInitializedException()
        }
    }

    class PresenterNotInitializedException(message: String =
                                                   "Presenter needs to be initialized with bindPresenter()")
        : RuntimeException(message)
}
