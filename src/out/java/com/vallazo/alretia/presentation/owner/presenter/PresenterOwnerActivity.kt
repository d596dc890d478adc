package com.vallazo.alretia.presentation.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import flow.StateHolder
import presenter.binding.PresenterView

abstract class PresenterOwnerActivity : AppCompatActivity(), PresenterView {
    open lateinit var presenter: StateHolder

    override fun onDestroy() {
        // Only a finishing activity releases the presenter. A configuration change keeps it for
        // the next instance.
        if (isFinishing) {
            presenter.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        presenter.reset()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // bindPresenter must assign presenter; if it does not, resume throws.
        bindPresenter()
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
