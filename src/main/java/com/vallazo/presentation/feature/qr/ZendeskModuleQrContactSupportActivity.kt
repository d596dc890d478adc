/*
 * Reads the support URL from the ZenDeskModule.Configure singleton once, in onCreate. It shows the
 * URL as text and as a QR bitmap generated on the spot. The presenter is injected and bound but is
 * not given any work by this screen.
 */
package com.vallazo.presentation.feature.qr

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.zendeskmodule.R

/**
 * Shows where the support site is, as text and as a QR code to scan with a phone, for a device (a
 * TV) that cannot open it; the close button ends the screen.
 */
class ZendeskModuleQrContactSupportActivity :
    PresenterOwnerActivity<QrContactSupportContract.Presenter>(),
    QrContactSupportContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskInjector.initViewComponent(this).inject(this)
        setContentView(R.layout.zendesk_activity_qr_contact_support)
        val url = ZenDeskModule.Configure.INSTANCE.getSupportURL()
        // Each lookup uses ?., so a view missing from the layout just skips its step. The QR
        // bitmap is still generated either way.
        findViewById<TextView>(R.id.zendesk_qr_contact_support_url)?.text = url
        findViewById<ImageView>(R.id.zendesk_qr_contact_support_image)?.setImageBitmap(qrCode(url))
        findViewById<Button>(R.id.zendesk_qr_contact_support_close)?.setOnClickListener { finish() }
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    /**
     * Encodes the text with ZXing into a size-by-size bit matrix, then converts it to ARGB pixels.
     * This runs on the main thread, because onCreate calls it.
     */
    private fun qrCode(text: String, size: Int = 400): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // The flat index runs row by row: x is it % size and y is it / size. With size 400, index
        // 401 is pixel (1, 1), which is black when that module of the matrix is set.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
