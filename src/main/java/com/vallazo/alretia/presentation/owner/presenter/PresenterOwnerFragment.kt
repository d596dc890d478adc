package com.vallazo.alretia.presentation.owner.presenter

import androidx.fragment.app.Fragment
import com.vallazo.alretia.presentation.feature.BaseContract
import javax.inject.Inject

abstract class PresenterOwnerFragment<P : BaseContract.Presenter<*>> : Fragment(), PresenterOwner {

    @Suppress("PropertyName")
    @Inject lateinit var presenter: P

    override fun onDestroy() {
        // Presenter state is kept across configuration changes, e.g. on rotation. activity!!
        // throws if the fragment is detached.
        if (!activity!!.isChangingConfigurations) {
            presenter.cleanUp()
        }
        super.onDestroy()
    }

    /**
     * Detaches the view from the Presenter when no longer displayed
     */
    override fun onPause() {
        presenter.unbind()
        super.onPause()
    }

    /**
     * Binds the Presenter and starts it.
     * At this point listeners can be safely bound as the fragment is active.
     */
    override fun onResume() {
        super.onResume()
        bindPresenter()
        // Checked after bindPresenter() so a presenter set there counts. A missing one fails here
        // rather than at start().
        if (!::presenter.isInitialized) {
            throw PresenterNotInitializedException()
        }
        presenter.start()
    }

    class PresenterNotInitializedException(message: String = "Presenter needs to be initialized with bindPresenter()") : RuntimeException(message)

}
