package com.vallazo.licenses.presentation.feature.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import presenters.BaseViewPresenter
import app.owner.PresenterView

abstract class PresenterOwnerActivity : AppCompatActivity(), PresenterView {
    open lateinit var presenter: BaseViewPresenter

    override fun onDestroy() {
        // Only a finishing activity destroys its presenter; other destroys, such as recreation on
        // rotation, leave it alive.
        if (isFinishing) {
            presenter.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // bindView() runs before the check, so the presenter must be assigned by then or resume
        // throws.
        bindView()
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
