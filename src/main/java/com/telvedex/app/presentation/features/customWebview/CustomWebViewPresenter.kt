/*
 * Presenter for the web view screen; it keeps only the bound view and forwards lifecycle calls to
 * the base contract.
 */
package com.telvedex.app.presentation.features.customWebview

class CustomWebViewPresenter : CustomWebViewContract.Presenter {

    override var view: CustomWebViewContract.View? = null

    override fun bind(view: CustomWebViewContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    /**
     * Loads the URL and then sets the title; with no bound view, nothing happens.
     */
    override fun start() {
        view?.openRequestedUrl()
        view?.showActionBarTitle()
    }

    override fun cleanUp() {
        super.cleanUp()
    }

}
