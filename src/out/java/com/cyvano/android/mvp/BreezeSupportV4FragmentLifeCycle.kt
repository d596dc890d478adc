/*
 * Adds a setter for an androidx Fragment host.
 */
package com.cyvano.android.mvp

import androidx.fragment.app.Fragment

interface BreezeSupportV4FragmentLifeCycle<T: BaseView, P: BasePresenter<T>> : BaseBreezeFragmentLifeCycle<T, P> {

    fun setFragment(fragment: Fragment)
}
