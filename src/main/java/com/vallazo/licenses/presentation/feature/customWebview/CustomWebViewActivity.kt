/*
 * Shows a licence page in a WebView. The activity sets its layout, injects its presenter and hands
 * itself over in bindPresenter, and the presenter's start calls back openRequestedUrl to load the
 * URL carried in the intent.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import android.os.Bundle
import android.webkit.WebView
import com.vallazo.licenses.R
import com.vallazo.licenses.presentation.di.LicensesInjector
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity

/**
 * The license page: loads the URL handed in under [REQUEST_URL_KEY].
 */
class CustomWebViewActivity : PresenterOwnerActivity<CustomWebViewContract.Presenter>(),
    CustomWebViewContract.View {

    companion object {
        const val REQUEST_URL_KEY = "REQUEST_URL_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.licenses_activity_custom_web_view)
        LicensesInjector.componentFor(this).inject(this)
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun openRequestedUrl() {
        // A missing extra leaves the page blank instead of failing; the !! relies on the layout
        // set in onCreate containing the webview id.
        intent.getStringExtra(REQUEST_URL_KEY)?.let {
            findViewById<WebView>(R.id.webview)!!.loadUrl(it)
        }
    }
}
