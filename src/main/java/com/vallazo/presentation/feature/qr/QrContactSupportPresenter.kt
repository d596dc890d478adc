/*
 * Presenter for the QR contact-support screen that keeps the bound view and hands bind, unbind and
 * cleanUp to the contract's defaults; start does nothing.
 */
package com.vallazo.presentation.feature.qr

import androidx.annotation.CallSuper

class QrContactSupportPresenter :
    QrContactSupportContract.Presenter {

    override var view: QrContactSupportContract.View? = null

    override fun bind(view: QrContactSupportContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    @CallSuper
    override fun cleanUp() {
        super.cleanUp()
    }

    override fun start() = Unit
}
