/*
 * Shows the saved password-reset link both as text and as a QR bitmap built with ZXing, and closes
 * the screen when the accept button is tapped. Button clicks go through an RxBinding stream held
 * in a CompositeDisposable, which is cleared in onDestroy() so the subscription does not outlive
 * the activity.
 */
package com.telvedex.ui.activities

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jakewharton.rxbinding3.view.clicks
import com.telvedex.R
import com.telvedex.helpers.PreferencesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ForgotPassLinkQrActivity : AppCompatActivity() {

    private val debounceMillis = 1000
    private val disposablesTmp = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forgot_pass)

        // The reset link is shown as text and as a QR code to scan with a phone.
        val link = PreferencesHelper.getInstance().forgotPasswordUrl
        findViewById<TextView>(R.id.forgot_pass_link_text).text = link
        findViewById<ImageView>(R.id.qr_image).setImageBitmap(qrCode(link, QR_SIZE_PX))

        val close: AppCompatButton = findViewById(R.id.qr_accept_button)
        val d = close.clicks()
            .debounce(debounceMillis.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finishScreen()
            }
        disposablesTmp.add(d)
    }

    private fun qrCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: with a size of 400, index 401 maps to x 1, y 1. Set modules become
        // black and all others white.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    private fun finishScreen() {
        finish()
    }

    override fun onDestroy() {
        disposablesTmp.clear()
        super.onDestroy()
    }

    private companion object {
        const val QR_SIZE_PX = 400
    }
}
