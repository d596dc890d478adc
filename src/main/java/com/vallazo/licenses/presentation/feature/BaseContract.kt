/*
 * Shared screen contract: a presenter holds one nullable view that bind sets and unbind clears,
 * and cleanUp calls unbind only while a view is bound.
 */
package com.vallazo.licenses.presentation.feature

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<View> {
        fun start()

        var view: View?

        @CallSuper
        fun cleanUp() {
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
