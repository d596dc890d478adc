/*
 * Ties an injected presenter to the fragment lifecycle. The subclass's bindPresenter must set the
 * presenter before resume. start runs on each resume, unbind on each pause, and cleanUp only when
 * the host activity is finishing.
 */
package com.telvedex.app.presentation.owner.presenter

import androidx.fragment.app.Fragment
import com.telvedex.app.presentation.features.BaseContract
import javax.inject.Inject

/**
 * Fragment that allows presenter dependency injection
 */
abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> :
    Fragment(), PresenterOwner {

    @Inject
    lateinit var presenter: P

    override fun isPresenterInitialized() = ::presenter.isInitialized

    override fun onDestroy() {
        if (activity?.isFinishing!!) {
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
        // Fails fast if bindPresenter did not set the presenter, rather than letting start reach
        // an uninitialized lateinit.
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException(
        message: String = "Presenter needs to be initialized with bindPresenter()",
    ) : RuntimeException(message)
}
