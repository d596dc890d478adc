/*
 * Base activity that ties an injected presenter to the lifecycle: bindPresenter() and then
 * presenter.start() run on every resume, presenter.unbind() runs on every pause, and
 * presenter.cleanUp() runs on destroy only when the activity is finishing.
 */
package com.telvedex.app.presentation.owner.presenter

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.telvedex.app.presentation.features.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>>(@LayoutRes contentLayoutId:  Int)
    : AppCompatActivity(contentLayoutId), PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun isPresenterInitialized() = ::presenter.isInitialized

    override fun onDestroy() {
        // isFinishing separates a real exit from a destroy caused by recreation, which skips
        // cleanUp().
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

        // Checked after bindPresenter(), so a presenter still unset at this point fails with this
        // named exception rather than a bare lateinit error.
        if (!this::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }

        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()"): RuntimeException(message)
}
