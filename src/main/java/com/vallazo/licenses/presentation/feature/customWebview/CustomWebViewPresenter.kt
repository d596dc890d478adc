/*
 * On start, asks the bound view to load its URL; with no view bound, nothing happens.
 */
package com.vallazo.licenses.presentation.feature.customWebview

class CustomWebViewPresenter : CustomWebViewContract.Presenter {

    override var view: CustomWebViewContract.View? = null

    override fun start() {
        view?.openRequestedUrl()
    }
}
