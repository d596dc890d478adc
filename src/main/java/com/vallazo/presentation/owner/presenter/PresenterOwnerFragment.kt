/*
 * Gives a fragment the same presenter lifecycle as PresenterOwnerActivity: bind and start on
 * resume, unbind on pause. cleanUp depends on the host activity finishing rather than the fragment
 * being destroyed.
 */
package com.vallazo.presentation.owner.presenter

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.vallazo.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

    @Inject
    lateinit var presenter: P

    @CallSuper
    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        // A fragment destroyed while its activity stays alive, such as on a replace, keeps the
        // presenter without cleanUp.
        if (activity?.isFinishing!!) presenter.cleanUp()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Binding comes before start, as in the activity version.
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
