/*
 * Shows a web page in a WebView, with the URL and the action bar title read from the launching
 * intent's extras under the two companion keys. The presenter calls back into openRequestedUrl and
 * showActionBarTitle.
 */
package com.telvedex.app.presentation.features.customWebview

import android.os.Bundle
import android.webkit.WebView
import com.telvedex.R
import com.telvedex.app.presentation.di.Injector
import com.telvedex.app.presentation.owner.presenter.PresenterOwnerActivity

class CustomWebViewActivity :
    PresenterOwnerActivity<CustomWebViewContract.Presenter>(R.layout.activity_custom_web_view),
    CustomWebViewContract.View {

    companion object {
        const val REQUEST_URL_KEY = "REQUEST_URL_KEY"
        const val ACTION_BAR_TITLE = "ACTION_BAR_TITLE_KEY"
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills in the presenter that bindPresenter hands this view to.
        Injector.initViewComponent(this).inject(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun openRequestedUrl() {
        // With no URL extra, the WebView loads nothing.
        intent.getStringExtra(REQUEST_URL_KEY)?.let {
            findViewById<WebView>(R.id.webview).loadUrl(it)
        }
    }

    override fun showActionBarTitle() {
        // A missing extra sets a null title.
        supportActionBar?.title = intent.getStringExtra(ACTION_BAR_TITLE)
    }

}
