/*
 * Ties a field-injected presenter to the activity lifecycle: it is bound and started on each
 * resume, unbound on each pause, and cleaned up only when the activity is finishing. Subclasses
 * must inject the presenter before onResume.
 */
package com.vallazo.presentation.owner.presenter

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerActivity<P : BaseContract.Presenter<*>> : AppCompatActivity(), PresenterOwner {

    @Inject
    lateinit var presenter: P

    @CallSuper
    protected override fun onPause() {
        // Unbinding before super.onPause stops the presenter from updating a view that is leaving
        // the screen.
        presenter.unbind()
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        // isFinishing is false when the activity is recreated, for example after a rotation, so
        // cleanUp runs only on a real exit.
        if (isFinishing) presenter.cleanUp()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The view is bound before start so the presenter has a view to update as soon as it
        // starts.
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
