/*
 * Turns each navigation request into an Android activity start from the hosting Activity. Main and
 * login start fresh tasks that discard the back stack, and forgot-password depends on whether the
 * device is a TV. The export policy and terms screens reuse one web view activity, configured
 * through intent extras. The remaining targets are plain starts on top of the current screen.
 */
package com.telvedex.app.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telvedex.R
import com.telvedex.app.presentation.features.connect.MainActivity
import com.telvedex.app.presentation.features.customWebview.CustomWebViewActivity
import com.telvedex.app.presentation.features.login.LoginActivity
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity
import com.telvedex.app.presentation.features.pop.PopListActivity
import com.telvedex.app.presentation.features.settings.SettingsActivity
import com.telvedex.helpers.PreferencesHelper
import com.telvedex.ui.activities.ForgotPassLinkQrActivity
import com.telvedex.utilities.DeviceUtils

class AppFeatureNavigator(private val context: Activity) : FeatureNavigator {
    override fun navigateToMain() {
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK. The pair removes every activity
            // in the task, so the main screen becomes its root and back does not return to the
            // previous screen.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        })
    }

    override fun navigateToLogin() {
        context.startActivity(Intent(context, LoginActivity::class.java).apply {
            // Same task reset as navigateToMain, leaving login as the only activity in its task.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        })
    }

    override fun navigateToForgotPassword() {
        if (DeviceUtils.isTV(context)) {
            context.startActivity(Intent(context, ForgotPassLinkQrActivity::class.java))
        } else {
            // Off TV, the reset link comes from stored preferences and is handed to whatever app
            // handles ACTION_VIEW for that URI.
            val uri = Uri.parse(PreferencesHelper.getInstance().forgotPasswordUrl)
            context.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        }
    }

    override fun navigateToServersSelection() {
        context.startActivity(Intent(context, PopListActivity::class.java))
    }

    override fun navigateToSettings() {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    override fun navigateToNotificationsWizard() {
        context.startActivity(Intent(context, NotificationWizardActivity::class.java))
    }

    override fun navigateToExportPolicy() {
        context.startActivity(
            Intent(context, CustomWebViewActivity::class.java).apply {
                // The extra keys are plain strings that CustomWebViewActivity must read under the
                // same names.
                putExtra("REQUEST_URL_KEY", context.getString(R.string.export_policy_link))
                putExtra("ACTION_BAR_TITLE_KEY", context.getString(R.string.export_policy_label_title))
            }
        )
    }

    override fun navigateToTermsOfService() {
        context.startActivity(
            Intent(context, CustomWebViewActivity::class.java).apply {
                putExtra("REQUEST_URL_KEY", context.getString(R.string.tos_link))
                putExtra("ACTION_BAR_TITLE_KEY", context.getString(R.string.tos_label_title))
            }
        )
    }
}
