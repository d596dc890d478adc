package com.vallazo.presentation.feature.qr

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.vallazo.implementation.ZenDeskModule
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.zendeskmodule.R

/**
 * Shows where the support site is, for a device (a TV) that cannot open it; the close button ends
 * the screen.
 */
class ZendeskModuleQrContactSupportActivity :
    PresenterOwnerActivity<QrContactSupportContract.Presenter>(),
    QrContactSupportContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskInjector.initViewComponent(this).inject(this)
        setContentView(R.layout.zendesk_activity_qr_contact_support)
        findViewById<TextView>(R.id.zendesk_qr_contact_support_url)?.text =
            ZenDeskModule.Configure.INSTANCE.getSupportURL()
        findViewById<Button>(R.id.zendesk_qr_contact_support_close)?.setOnClickListener { finish() }
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }
}
