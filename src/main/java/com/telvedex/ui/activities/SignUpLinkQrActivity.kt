package com.telvedex.ui.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import com.jakewharton.rxbinding.view.RxView
import com.telvedex.R
import com.telvedex.analytics.Analytics
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class SignUpLinkQrActivity : AppCompatActivity() {

    /**
     * Window for throttleFirst below: a tap less than 1000 ms after a handled tap is dropped.
     */
    private val timeoutMillis = 1000
    private val disposables = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackScreen("Login")

        // Must run before findViewById below, which cannot find the accept button until the layout
        // is set.
        setContentView(R.layout.activity_signup_qr_link)

        // Only the first tap within the timeout window is handled
        disposables.add(RxView.clicks(findViewById<AppCompatButton>(R.id.qr_accept_button))
                .throttleFirst(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignUpLinkQrAction(this)))

    }

    private fun finishActivity() {
        finish()
    }
}
