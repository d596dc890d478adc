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
import androidx.lifecycle.lifecycleScope
import databinding.ContactSupportMobileBinding
import app.di4.ComponentManager
import app.callback.Callback
import app.callback.ConfirmDialogFragment
import fd.a
import km.a
import kotlinx.coroutines.launch
import logging.Logger
import pl.a_2
import support.ConfigurationModule
import zendeskmodule.R
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContactSupportMobileActivity : AppCompatActivity(), Callback {
    private lateinit var binding: ContactSupportMobileBinding
    private val viewModel: SupportViewModel by viewModels { viewModelFactory }
    private val disposables = a_2()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the first read of viewModel (loadIssues below), because the
        // viewModels delegate reads the lateinit viewModelFactory and would throw if it were still
        // unset.
        val component = ComponentManager.getOrCreateComponent(this)
        component.inject(this)

        // The binding has to be set before setupToolbar and the observers, all of which read it.
        binding = ContactSupportMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        viewModel.loadIssues()
        observeViewModel()
        observeDiagnosticCheckbox()
        // This gives the checkbox's click action a spoken label matching its initial state. The
        // checkbox subscription repeats this on every change so the label stays in step.
        val info = if (binding.includeDiagnosticCheckbox.isChecked)
            applicationContext.getString(R.string.label_include_checkbox_accessibility_true_label) else
            applicationContext.getString(R.string.label_include_checkbox_accessibility_false_label)
        ViewCompat.replaceAccessibilityAction(
            binding.includeDiagnosticCheckbox,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            info,
            null
        )

        ViewCompat.replaceAccessibilityAction(
            binding.subjectInput,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            applicationContext.getString(R.string.hint_subject_accessibility_label),
            null
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_support, menu)
        return true
    }

    override fun onDestroy() {
        // Subscriptions held by disposables are released here, before the view hierarchy goes away
        // with super.onDestroy.
        disposables.e()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

            R.id.action_send -> {
                viewModel.createSupportRequest(
                    binding.subjectInput.text.toString(),
                    binding.messageInput.text.toString(),
                    binding.includeDiagnosticCheckbox.isChecked
                )
            }

            R.id.action_view_logs -> viewModel.loadDiagnosticsPath()
            R.id.action_help -> showHelpDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.title_contact_support)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showHelpDialog() {
        ConfirmDialogFragment.newInstance(this)
            .show(supportFragmentManager, ConfirmDialogFragment.TAG)
    }

    private fun observeViewModel() {
        // Each emission installs a new adapter, replacing the subject suggestions entirely.
        viewModel.issues.observe(this) { issues ->
            binding.subjectInput.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.spinner_item,
                    R.id.issue_category_label,
                    issues
                )
            )
        }

        viewModel.errors.observe(this) { status ->
            if (status is ConfigurationModule.StatusText) binding.statusText.text = status.text
        }

        viewModel.diagnosticsPathState.observe(this) { event ->
            when (event) {
                is MobileSupportEvent.Closed -> binding.loadingView.startLoading()

                is MobileSupportEvent.PathFound -> {
                    val intent = Intent()
                    // The authority must match a FileProvider declared for this package.
                    // getUriForFile throws IllegalArgumentException if the file lies outside that
                    // provider's configured paths.
                    val uri: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        applicationContext.packageName + ".zendeskmodule.fileprovider",
                        File(event.path)
                    )

                    intent.apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(intent, null))
                    binding.loadingView.stopLoading()
                }

                else -> {
                    Toast.makeText(this, getString(R.string.notify_view_log_message), Toast.LENGTH_SHORT).show()
                    binding.loadingView.stopLoading()
                }
            }
        }

        viewModel.ticketResult.observe(this) { result ->
            when (result) {
                is MobileSupportResult.Aborted -> {
                    hideLoading()
                    clearFieldErrors()
                }

                is MobileSupportResult.Skipped -> {
                    // Skipped closes the screen after the failure toast, so nothing further is
                    // shown.
                    binding.loadingView.stopLoading()
                    Toast.makeText(this, getString(R.string.status_support_failure), Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }

                is MobileSupportResult.Completed -> {
                    // Completed marks both fields as required, while Started and Dismissed each
                    // mark only one of them.
                    showFirstFieldError(R.string.subject_required)
                    showSecondFieldError(R.string.message_required)
                    showContent()
                }

                is MobileSupportResult.Started -> {
                    showFirstFieldError(R.string.subject_required)
                    showContent()
                }

                is MobileSupportResult.Dismissed -> {
                    showSecondFieldError(R.string.message_required)
                    showContent()
                }

                is MobileSupportResult.Error -> {
                    showContent()
                    Toast.makeText(
                        this, getString(R.string.status_request_creation_failure),
                        Toast.LENGTH_LONG
                    ).show()
                    // Logging happens before finish so the failure message is recorded even as the
                    // screen closes.
                    Logger.e(result.message, "Error creating support request...")
                    finish()
                }
            }
        }

        // The events flow is collected in lifecycleScope, so collection keeps running until the
        // activity is destroyed, including while it is stopped. The toasts therefore use
        // applicationContext.
        lifecycleScope.launch {
            viewModel.events.collect { state ->
                when (state) {
                    is MobileSupportState.Loading -> binding.loadingView.startLoading()
                    is MobileSupportState.Idle -> {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.notify_green_dialog_z_rule_action),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        binding.statusText.text = getString(R.string.confirm_message)
                        binding.loadingView.stopLoading()
                    }

                    else -> {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.notify_green_dialog_positive_button),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.loadingView.stopLoading()
                    }
                }
            }
        }
    }

    override fun onResume() {
        // This re-syncs the diagnostics area with the checkbox on every resume. For example, a
        // checked state restored by the view system shows the area again.
        if (binding.includeDiagnosticCheckbox.isChecked) binding.diagnosticsLayout.visibility =
            View.VISIBLE else binding.diagnosticsLayout.visibility = View.GONE
        super.onResume()
    }

    /**
     * This is the Callback entry point. The help dialog is created with this activity as its
     * callback.
     */
    override fun execute() {
        viewModel.clearDiagnostics()
    }

    private fun observeDiagnosticCheckbox() {
        // Checkbox events pass through d0 with a 100 ms window. The resulting subscription is
        // added to disposables, which are released in onDestroy.
        binding.includeDiagnosticCheckbox.a()
            .d0(100, TimeUnit.MILLISECONDS)
            .subscribe({
                // The current isChecked value is read rather than the event payload. Logs are
                // loaded only when the box becomes checked; unchecking just hides the area.
                if (binding.includeDiagnosticCheckbox.isChecked) {
                    viewModel.loadLogs()
                    binding.diagnosticsLayout.visibility = View.VISIBLE
                } else {
                    binding.diagnosticsLayout.visibility = View.GONE
                }

                val info = if (binding.includeDiagnosticCheckbox.isChecked)
                    applicationContext.getString(R.string.label_include_checkbox_accessibility_true_label) else
                    applicationContext.getString(R.string.label_include_checkbox_accessibility_false_label)
                ViewCompat.replaceAccessibilityAction(
                    binding.includeDiagnosticCheckbox,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    info,
                    null
                )
            }, {
                Logger.logThrowable(it, "Error while clicking send report button")
            }).a(disposables)
    }

    private fun showFirstFieldError(resId: Int?) {
        // A resource id of 0 or null clears the error. For example, showFirstFieldError(null)
        // removes any message.
        binding.firstInputLayout.error = if (resId == 0 || resId == null) null else getString(resId)
    }

    private fun showSecondFieldError(resId: Int?) {
        binding.secondInputLayout.error = if (resId == 0 || resId == null) null else getString(resId)
    }

    private fun clearFieldErrors() {
        // Setting isErrorEnabled to false clears both the shown error and the space reserved for
        // it.
        binding.firstInputLayout.isErrorEnabled = false
        binding.secondInputLayout.isErrorEnabled = false
    }

    private fun hideLoading() {
        binding.loadingView.startLoading()
        binding.formHint.visibility = View.GONE
        binding.firstInputLayout.visibility = View.GONE
        binding.secondInputLayout.visibility = View.GONE
        binding.includeDiagnosticCheckbox.visibility = View.GONE
        binding.diagnosticsLayout.visibility = View.GONE
    }

    private fun showContent() {
        // This always makes the diagnostics area visible, whatever the checkbox state.
        binding.loadingView.stopLoading()
        binding.formHint.visibility = View.VISIBLE
        binding.firstInputLayout.visibility = View.VISIBLE
        binding.secondInputLayout.visibility = View.VISIBLE
        binding.includeDiagnosticCheckbox.visibility = View.VISIBLE
        binding.diagnosticsLayout.visibility = View.VISIBLE
    }
}
