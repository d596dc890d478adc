/*
 * The view exposes one call, openRequestedUrl, which the presenter makes from start.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import com.vallazo.licenses.presentation.feature.BaseContract

interface CustomWebViewContract {

    interface View : BaseContract.View {
        fun openRequestedUrl()
    }

    interface Presenter : BaseContract.Presenter<View>
}
