/*
 * Contact-support screen: the user types notes, chooses whether to include diagnostic logs, and
 * sends them through the presenter from the menu. Menu and checkbox events go to the presenter.
 * The ContactSupportView overrides below set logs, checkbox state, loading and error display, show
 * toasts, open a URL or navigate onward. The presenter is attached in bindPresenter.
 */
package com.vallazo.presentation.feature.contactSupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.core.ui.di.DependencyInjector
import com.core.ui.navigation.FeatureNavigator
import com.core.ui.mvp.view.BasePresenterActivity
import com.core.support.LayoutIds
import com.core.support.MenuIds
import com.core.support.StringIds
import com.core.support.ViewIds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ZendeskModuleContactSupportActivity : BasePresenterActivity<ContactSupportPresenter>(), ContactSupportView {
    lateinit var featureNavigator: FeatureNavigator
    /**
     * Collects the checkbox click subscription created in onCreate.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_contact_support)
        // featureNavigator is lateinit and not assigned in this class, so it must be filled by
        // this injection before navigateAfterSend runs, or reading it throws.
        DependencyInjector.from(this).inject(this)
        setSupportActionBar(findViewById(ViewIds.menu_contact_us))

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // Ignore repeated clicks within 500 ms
        val disposable =
            findViewById<CheckBox>(ViewIds.checkBoxIncludeDiagnostics).clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // CheckBox toggles its state before click listeners fire, so this reads the
                    // new checked value.
                    presenter.setIncludeDiagnostics(findViewById<CheckBox>(ViewIds.checkBoxIncludeDiagnostics).isChecked)
                }
        disposable.addTo(disposables)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_support, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Both branches fall through, and the result of super is what gets returned.
            item.itemId == ViewIds.menuSend -> presenter.sendNotesAndOrDiagnostics()
            item.itemId == android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun bindPresenter() {
        presenter.bindView(this)
    }

    override fun getUserNotes(): String {
        return findViewById<EditText>(ViewIds.editTextUserNotes).text.toString()
    }

    override fun showLogs(logs: String) {
        findViewById<TextView>(ViewIds.textViewDiagnosticInformation).text = logs
    }

    override fun setIncludeDiagnostics(isChecked: Boolean) {
        // Setting isChecked in code does not fire a click, so this does not loop back through the
        // clicks() subscription into presenter.setIncludeDiagnostics.
        findViewById<CheckBox>(ViewIds.checkBoxIncludeDiagnostics).isChecked = isChecked
        findViewById<TextView>(ViewIds.textViewDiagnosticInformation).visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun openSupportUrl(supportUrl: String) {
        // If no installed app can handle the URL, startActivity throws, and the failure is
        // reported to the presenter instead of crashing the screen.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(supportUrl)
            startActivity(intent)
        } catch (exception: Exception) {
            presenter.onEncounteredRemoteException()
        }
    }
    override fun navigateAfterSend() {
        // The presenter callback is handed to the navigator as a lambda and runs when the
        // navigator invokes it, not immediately here.
        featureNavigator.launchChoicesActivityWhenReady {
            presenter.onSupportSentOrNavigateActionRequested()
        }
    }

    override fun showSupportToast(supportUrl: String) {
        // supportUrl fills the format argument of the string resource.
        Toast.makeText(this, getString(StringIds.support_toast_contact_support, supportUrl), Toast.LENGTH_LONG).show()
    }

    override fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showNotesError(show: Boolean) {
        val label = findViewById<TextInputLayout>(ViewIds.supportUserNotesTextInputLayout)
        // A null error clears any message already shown on the field.
        label.error = if (show) getString(StringIds.support_label_empty_notes_error_message) else null
    }
}
