/*
 * A presenter's view is nullable: bind sets it, unbind clears it back to null.
 */
package com.vallazo.presentation.feature

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<View> {
        fun start()

        var view: View?

        @CallSuper
        fun cleanUp() {
            // An overriding unbind, such as one that also disposes a subscription, runs here only
            // while a view is still bound.
            if (view != null) unbind()
        }

        fun bind(view: View) {
            this.view = view
        }

        fun unbind() {
            view = null
        }
    }
}
