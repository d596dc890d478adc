package com.vallazo.licenses.presentation.feature.owner.presenter

import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity() {
    @Inject
    lateinit var presenter: P

    abstract fun bindPresenter()

    override fun onDestroy() {
        // Only a finishing activity cleans up its presenter; other destroys, such as recreation on
        // rotation, leave it alive.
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
        // bindPresenter() runs before the check, so the presenter must be assigned by then or resume
        // throws.
        bindPresenter()
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"
    ) : RuntimeException(message)
}
