/*
 * Support screen that implements SupportView for a presenter named by the PresenterInjector
 * annotation, with its layout named by WithLayout. The presenter drives the screen: it reads the
 * user's notes, shows or hides the diagnosis text, flags empty notes, and asks the screen to open
 * the support website or compose an email. When either launch fails, the screen reports back
 * through onOpenWebsiteFailed or onEmailClientMissing. bindViews fills the lateinit view fields
 * and subscribes to checkbox clicks. Every method that touches views therefore depends on it
 * having run, and onDestroy clears that subscription.
 */
package com.telvedex.ui.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.support.design.widget.TextInputLayout
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.cyvano.android.mvp.BaseMvpActivity
import com.cyvano.android.mvp.PresenterInjector
import com.cyvano.android.mvp.WithLayout
import com.jakewharton.rxbinding.view.RxView
import com.telvedex.R
import com.telvedex.injection.SupportInjector
import com.telvedex.mail.MailtoModel
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

@PresenterInjector(SupportInjector::class)
@WithLayout(R.layout.activity_support)
class SupportActivity : BaseMvpActivity<SupportView, SupportPresenter>(), SupportView {
    /**
     * Returns the raw text, which may be empty; checking it is left to the presenter.
     */
    override fun getUserNotes(): String {
        return userNotesEditText.text.toString()
    }

    override fun showDiagnosis(diagnosis: String) {
        diagnosisTextView.text = diagnosis
    }

    override fun setDiagnosisVisible(visible: Boolean) {
        diagnosisTextView.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * A null message clears any error already shown on the layout.
     */
    override fun showNotesError(hasError: Boolean) {
        val message = when (hasError) {
            true -> getString(R.string.support_empty_notes_error_message)
            else -> null
        }
        userNotesTextInputLayout.error = message
    }

    override fun openSupportWebsite() {
        val supportWebsite = "https://vpn-service.example/support"
        // Any Exception is caught, for example ActivityNotFoundException when no app can handle
        // ACTION_VIEW for the link.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(supportWebsite))
            startActivity(browserIntent)
        } catch (e: Exception) {
            presenter.onOpenWebsiteFailed()
        }
    }

    /**
     * These are assigned only in bindViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userNotesEditText: EditText
    private lateinit var userNotesTextInputLayout: TextInputLayout
    private lateinit var includeLogsCheckbox: CheckBox
    private lateinit var diagnosisTextView: TextView
    private val subscriptions = CompositeSubscription()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_support, menu)
        return true
    }

    override fun onDestroy() {
        // clear() unsubscribes every added subscription while leaving the composite usable.
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menuSend -> {
                presenter.onSendClicked()
            }
        }
        // Send is forwarded to the presenter and still falls through to the superclass handling.
        return super.onOptionsItemSelected(item)
    }

    override fun showEmailNotSupported() {
        Toast.makeText(this, R.string.support_email_not_supported_message, Toast.LENGTH_LONG).show()
    }

    override fun bindViews() {
        userNotesEditText = findViewById<EditText>(R.id.editTextUserNotes)
        userNotesTextInputLayout = findViewById<TextInputLayout>(R.id.supportUserNotesTextInputLayout)
        includeLogsCheckbox = findViewById<CheckBox>(R.id.checkBoxIncludeDiagnostics)
        diagnosisTextView = findViewById<TextView>(R.id.textViewDiagnosticInformation)

        // The click subscription is added to subscriptions, so onDestroy releases it along with
        // the activity.
        subscriptions.add(RxView.clicks(includeLogsCheckbox)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IncludeLogsAction(this)))
    }

    override fun sendEmail(mailto: MailtoModel) {
        try {
            // ACTION_SENDTO with a mailto URI limits matching apps to email clients; the address
            // goes in the URI, while body and subject travel as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:${mailto.address}")
            }

            emailIntent.putExtra(Intent.EXTRA_TEXT, mailto.body)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailto.subject)

            startActivity(emailIntent)
        } catch (exception: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here, unlike openSupportWebsite, which
            // catches any Exception.
            presenter.onEmailClientMissing()
        }
    }
}
