package com.vallazo.presentation.owner.presenter

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import owner.PresenterOwner
import presenter.OwnerPresenter

abstract class PresenterOwnerActivity : AppCompatActivity(), PresenterOwner {

    lateinit var presenter: OwnerPresenter

    @CallSuper
    protected override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        // Only a finishing activity destroys its presenter. A configuration change also calls
        // onDestroy but leaves the presenter alive.
        if (isFinishing) presenter.destroy()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // bindPresenter() runs on every resume and must leave presenter set. Otherwise start() is
        // skipped and resuming throws.
        bindPresenter()

        if (::presenter.isInitialized) {
            presenter.start()
        } else {
            throw PresenterNotInitializedException()
        }
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
