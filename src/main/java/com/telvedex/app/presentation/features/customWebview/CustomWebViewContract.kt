/*
 * Declares the view callbacks and the presenter type that link the web view screen to its
 * presenter.
 */
package com.telvedex.app.presentation.features.customWebview

import com.telvedex.app.presentation.features.BaseContract

interface CustomWebViewContract {

    interface View : BaseContract.View {
        fun openRequestedUrl()
        fun showActionBarTitle()
    }

    interface Presenter :
        BaseContract.Presenter<View> {
    }

}
