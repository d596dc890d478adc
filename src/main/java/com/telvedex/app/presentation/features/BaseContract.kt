/*
 * Pairs a view marker with a presenter that holds a nullable view, set by bind and cleared by
 * unbind or cleanUp.
 */
package com.telvedex.app.presentation.features

import androidx.annotation.CallSuper

interface BaseContract {

    interface View

    interface Presenter<T> {

        var view: T?

        fun bind(view: T) {
            this.view = view
        }

        /**
         * Overrides must call super so that the held view reference is released.
         */
        @CallSuper
        fun cleanUp() {
            if (view != null) {
                unbind()
            }
        }

        fun unbind() {
            view = null
        }

        fun start()
    }
}
