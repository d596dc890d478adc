/*
 * Runs a mobile screen where the user writes a support request: they pick an issue from a
 * dropdown, type a message and can choose to attach diagnostics, which are shown in a logs field.
 * User actions go to ContactSupportMobileViewModel as plain method calls. The results come back on
 * observed event streams, whose handlers toggle the progress bar, field errors, toasts, a share
 * chooser and closing the screen. Dependency injection has to finish in onCreate before the view
 * model is first touched, because the view model's factory is an injected field.
 */
package com.vallazo.presentation.feature.support.mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.OnClearDiagnosticsListener
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskActivityContactSupportMobileBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ContactSupportMobileActivity : AppCompatActivity(), OnClearDiagnosticsListener {
    private lateinit var binding: ZendeskActivityContactSupportMobileBinding
    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so no code may
     * touch viewModel before the inject call in onCreate has filled that field.
     */
    private val viewModel: ContactSupportMobileViewModel by viewModels { viewModelFactory }
    /**
     * Holds the checkbox click subscription from observeDiagnosticCheckbox so that onDestroy can
     * release it.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before viewModel.loadIssues below; otherwise the lazy delegate would read
        // an uninitialised lateinit factory and throw.
        ZendeskInjector.initViewComponent(this).inject(this)

        binding = ZendeskActivityContactSupportMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        viewModel.loadIssues()
        observeViewModel()
        observeDiagnosticCheckbox()
        // Picks the spoken label for the checkbox's click action from its state at creation. The
        // same choice is made again after every click in observeDiagnosticCheckbox, so the
        // announced action always describes the current state.
        val info = if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked)
            applicationContext.getString(R.string.zendesk_contact_support_include_diagnostics_checked_label) else
            applicationContext.getString(R.string.zendesk_contact_support_include_diagnostics_unchecked_label)
        // With a null command, replaceAccessibilityAction only changes the label that
        // accessibility services announce for a click. The view's normal click handling stays in
        // place.
        ViewCompat.replaceAccessibilityAction(
            binding.zendeskSupportRequestIncludeDiagnostic,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            info,
            null
        )

        // The dropdown gets a fixed click label, because its action does not depend on any state.
        ViewCompat.replaceAccessibilityAction(
            binding.zendeskSupportRequestIssueDropdown,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            applicationContext.getString(R.string.zendesk_contact_support_issue_action_label),
            null
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.zendesk_menu_contact_support_mobile, menu)
        // Returning true makes the inflated menu show, with its send, share-diagnostics and
        // clear-diagnostics items.
        return true
    }

    override fun onDestroy() {
        // Disposes the click subscription before the views go away, so a throttled click cannot
        // reach the binding after destruction.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is the up arrow that setupToolbar enables.
            android.R.id.home -> onBackPressed()

            R.id.zendesk_action_send -> {
                // Sends the raw current text of both fields and the checkbox state. Validation is
                // left to the view model, which answers on supportRequestEvent, for example with
                // EmptyIssue when the dropdown text is blank.
                viewModel.createSupportRequest(
                    binding.zendeskSupportRequestIssueDropdown.text.toString(),
                    binding.zendeskSupportRequestMessageEditText.text.toString(),
                    binding.zendeskSupportRequestIncludeDiagnostic.isChecked
                )
            }

            R.id.zendesk_action_share_diagnostics -> viewModel.exportDiagnostics()
            R.id.zendesk_action_clear_diagnostics -> showClearDiagnosticsDialog()
        }
        // Each branch only starts work, and the method then returns whatever the superclass
        // returns for that item.
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContactSupportMobile)
        supportActionBar?.title = getString(R.string.zendesk_contact_support_title)
        // Shows the up arrow that onOptionsItemSelected handles as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showClearDiagnosticsDialog() {
        // The dialog receives this activity as its listener, so a confirmation comes back through
        // onClearDiagnostics.
        ClearDiagnosticsDialog.newInstance(this)
            .show(supportFragmentManager, ClearDiagnosticsDialog.TAG)
    }

    private fun observeViewModel() {
        // Each emission builds a new adapter from the given issues, which replaces the dropdown's
        // previous choices.
        viewModel.supportIssuesEvent.observe(this) { issues ->
            binding.zendeskSupportRequestIssueDropdown.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.zendesk_select_issue_exposed_menu_item,
                    issues
                )
            )
        }

        // On failure the logs field shows the throwable's message in place of the diagnostics
        // text.
        viewModel.logsEvent.observe(this) { event ->
            when (event) {
                is SupportDiagnosticsEvent.Success -> binding.zendeskSupportRequestLogs.setText(event.logs)
                is SupportDiagnosticsEvent.Error -> binding.zendeskSupportRequestLogs.setText(event.throwable.message)
            }
        }

        viewModel.requestDiagnosticsPathEvent.observe(this) { event ->
            when (event) {
                is SupportRequestDiagnosticsPathEvent.Loading -> binding.zendeskSupportProgressBar.show()

                is SupportRequestDiagnosticsPathEvent.PathFoundEvent -> {
                    val intent = Intent()
                    // The authority is the package name plus a fixed suffix and has to match a
                    // FileProvider declared for the app. FileProvider.getUriForFile throws
                    // IllegalArgumentException if the file lies outside that provider's configured
                    // paths.
                    val uri: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        applicationContext.packageName + ".zendeskmodule.fileprovider",
                        File(event.path)
                    )

                    // The send intent carries the diagnostics file as a content URI stream of type
                    // text/plain, so the receiving app reads it through the provider.
                    intent.apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "text/plain"
                    }
                    // A null title lets the system use its default chooser heading.
                    startActivity(Intent.createChooser(intent, null))
                    binding.zendeskSupportProgressBar.hide()
                }

                else -> {
                    // Any event other than Loading or PathFoundEvent counts as failure: a short
                    // toast appears and the spinner is hidden.
                    Toast.makeText(this, getString(R.string.zendesk_contact_support_diagnostics_unavailable), Toast.LENGTH_SHORT).show()
                    binding.zendeskSupportProgressBar.hide()
                }
            }
        }

        viewModel.supportRequestEvent.observe(this) { result ->
            when (result) {
                is SupportRequestEvent.Loading -> {
                    // While a request is in flight the whole form is hidden, and errors from an
                    // earlier attempt are cleared, so only the outcome's errors appear afterwards.
                    showLoading()
                    clearFieldErrors()
                }

                is SupportRequestEvent.Success -> {
                    // Success closes the screen after the toast, so nothing further is shown.
                    binding.zendeskSupportProgressBar.hide()
                    Toast.makeText(this, getString(R.string.zendesk_contact_support_request_sent), Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }

                is SupportRequestEvent.EmptyIssueAndMessage -> {
                    // Both fields are marked as required here, while EmptyIssue and EmptyMessage
                    // each mark only one of them.
                    showFirstFieldError(R.string.zendesk_contact_support_issue_required)
                    showSecondFieldError(R.string.zendesk_contact_support_message_required)
                    // Each validation outcome brings the form back after setting its errors,
                    // because Loading hid it.
                    showContent()
                }

                is SupportRequestEvent.EmptyIssue -> {
                    showFirstFieldError(R.string.zendesk_contact_support_issue_required)
                    showContent()
                }

                is SupportRequestEvent.EmptyMessage -> {
                    showSecondFieldError(R.string.zendesk_contact_support_message_required)
                    showContent()
                }

                is SupportRequestEvent.Error -> {
                    // The form is restored, the failure is shown as a long toast and logged, and
                    // the screen closes anyway, so the typed message is not kept.
                    showContent()
                    Toast.makeText(
                        this, getString(R.string.zendesk_contact_support_request_failed),
                        Toast.LENGTH_LONG
                    ).show()
                    Timber.e("Error creating support request... %s", result.message)
                    finish()
                }
            }
        }

        // The toasts use applicationContext, as the result may arrive while the screen closes.
        viewModel.clearDiagnosticsEvent.observe(this) { state ->
            when (state) {
                is ClearDiagnosticsEvent.Loading -> binding.zendeskSupportProgressBar.show()
                is ClearDiagnosticsEvent.DiagnosticsRemovedEvent -> {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.zendesk_contact_support_diagnostics_cleared),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // After a successful clear, the logs field shows the empty-diagnostics text in
                    // place of the old logs.
                    binding.zendeskSupportRequestLogs.setText(getString(R.string.zendesk_contact_support_diagnostics_empty))
                    binding.zendeskSupportProgressBar.hide()
                }

                else -> {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.zendesk_contact_support_diagnostics_not_cleared),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.zendeskSupportProgressBar.hide()
                }
            }
        }
    }

    override fun onResume() {
        // Brings the logs area in line with the checkbox on each resume, for example when the
        // checkbox comes back already checked and no click has fired to show the area.
        if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) binding.zendeskSupportRequestLogsLayout.visibility =
            View.VISIBLE else binding.zendeskSupportRequestLogsLayout.visibility = View.GONE
        super.onResume()
    }

    /**
     * The clear-diagnostics dialog is created with this activity as its listener.
     */
    override fun onClearDiagnostics() {
        viewModel.clearDiagnostics()
    }

    private fun observeDiagnosticCheckbox() {
        // Checkbox clicks pass through throttleFirst with a 100 ms window. The resulting
        // subscription is added to disposables, which are released in onDestroy.
        binding.zendeskSupportRequestIncludeDiagnostic.clicks()
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe({
                // A CompoundButton toggles its checked state before click listeners run, so
                // isChecked here is the new state. Checking an unchecked box therefore reloads the
                // diagnostics and shows the logs area, and unchecking only hides the area without
                // clearing its text.
                if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) {
                    viewModel.loadDiagnostics()
                    binding.zendeskSupportRequestLogsLayout.visibility = View.VISIBLE
                } else {
                    binding.zendeskSupportRequestLogsLayout.visibility = View.GONE
                }

                val info = if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked)
                    applicationContext.getString(R.string.zendesk_contact_support_include_diagnostics_checked_label) else
                    applicationContext.getString(R.string.zendesk_contact_support_include_diagnostics_unchecked_label)
                ViewCompat.replaceAccessibilityAction(
                    binding.zendeskSupportRequestIncludeDiagnostic,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    info,
                    null
                )
            }, {
                // A failure ends this subscription, and later checkbox clicks no longer update the
                // logs area or the label.
                Timber.e(it, "Error while clicking send report button")
            }).addTo(disposables)
    }

    private fun showFirstFieldError(resId: Int?) {
        // A null or zero resource id clears the dropdown's error. Any other id is resolved with
        // getString and shown as the error text.
        binding.zendeskSupportRequestIssueDropdownLayout.error = if (resId == 0 || resId == null) null else getString(resId)
    }

    private fun showSecondFieldError(resId: Int?) {
        // Same rule as showFirstFieldError, applied to the message field.
        binding.zendeskSupportRequestMessageEditTextLayout.error = if (resId == 0 || resId == null) null else getString(resId)
    }

    private fun clearFieldErrors() {
        // Turns off error display on both fields, so errors from an earlier submission disappear
        // before a new result arrives.
        binding.zendeskSupportRequestIssueDropdownLayout.isErrorEnabled = false
        binding.zendeskSupportRequestMessageEditTextLayout.isErrorEnabled = false
    }

    private fun showLoading() {
        // Loading and showContent switch between the same set of views. Any view added to the form
        // has to be handled in both methods.
        binding.zendeskSupportProgressBar.show()
        binding.zendeskHeaderText.visibility = View.GONE
        binding.zendeskSupportRequestIssueDropdownLayout.visibility = View.GONE
        binding.zendeskSupportRequestMessageEditTextLayout.visibility = View.GONE
        binding.zendeskSupportRequestIncludeDiagnostic.visibility = View.GONE
        binding.zendeskSupportRequestLogsLayout.visibility = View.GONE
    }

    private fun showContent() {
        // The diagnostics area is shown only when the checkbox is checked.
        binding.zendeskSupportProgressBar.hide()
        binding.zendeskHeaderText.visibility = View.VISIBLE
        binding.zendeskSupportRequestIssueDropdownLayout.visibility = View.VISIBLE
        binding.zendeskSupportRequestMessageEditTextLayout.visibility = View.VISIBLE
        binding.zendeskSupportRequestIncludeDiagnostic.visibility = View.VISIBLE
        binding.zendeskSupportRequestLogsLayout.visibility =
            if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) View.VISIBLE else View.GONE
    }
}
