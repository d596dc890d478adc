/*
 * Shows the QR sign-up link screen, logs a screen_view event, and closes itself when the accept
 * button is tapped. Taps reach finishActivity through an RxBinding click stream, which onDestroy
 * disposes.
 */
package com.telvedex.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding3.view.clicks
import com.telvedex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SignUpLinkQrActivity : AppCompatActivity() {

    /**
     * The throttle window in milliseconds, converted to Long where throttleFirst uses it.
     */
    private val timeoutMillis = 1000
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundleOf("screen_name" to "Login"))

        setContentView(R.layout.activity_signup_qr_link)

        // Only the first tap within the timeout window is handled
        disposables.add(findViewById<AppCompatButton>(R.id.qr_accept_button).clicks()
                .throttleFirst(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { finishActivity() })

    }

    override fun onDestroy() {
        // Disposing stops the click subscription, so the stream no longer calls finishActivity
        // once the activity is gone.
        disposables.dispose()
        super.onDestroy()
    }

    private fun finishActivity() {
        finish()
    }
}
