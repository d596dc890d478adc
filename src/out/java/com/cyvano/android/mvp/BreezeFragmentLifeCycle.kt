/*
 * Adds a setter for a platform android.app.Fragment host.
 */
package com.cyvano.android.mvp

import android.app.Fragment

interface BreezeFragmentLifeCycle<T : BaseView, P : BasePresenter<T>> : BaseBreezeFragmentLifeCycle<T, P> {
    fun setFragment(fragment: Fragment)
}
