package com.telvedex.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.jakewharton.rxbinding.view.RxView
import app.res.LayoutIds
import app.res.ViewIds
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class ForgotPassLinkQrActivity : AppCompatActivity() {

    private val debounceMillis = 1000
    private val disposablesTmp = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.forgotPassLinkQr)

        val close: AppCompatButton = findViewById(ViewIds.closeButton)
        // Debounce emits only after 1000 ms with no further clicks. The screen therefore closes
        // one second after the last tap, not the first.
        val d = RxView.clicks(close)
            .debounce(debounceMillis.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finishScreen()
            }
        disposablesTmp.add(d)
    }

    private fun finishScreen() {
        finish()
    }
}
