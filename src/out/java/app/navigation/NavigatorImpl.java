/*
 * Implements Navigator by starting activities from the Activity given at construction, which every
 * method uses both as the Intent context and as the launcher. Most methods open one fixed screen.
 * openPasswordReset chooses between a QR screen and a view of the reset address stored in
 * preferences. The intranet, help and support entries all go through openUrl, so they share its
 * error handling.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.c_2;

import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity;
import com.telvedex.app.presentation.features.connect.MainActivity;
import com.telvedex.app.presentation.features.login.LoginActivity;
import com.telvedex.app.presentation.features.notification.NotificationWizardActivity;
import com.telvedex.app.presentation.features.pop.PopListActivity;
import com.telvedex.app.presentation.features.settings.SettingsActivity;
import com.telvedex.ui.activities.ForgotPassLinkQrActivity;

import app.media.DeviceChecks;
import app.res.StringResIds;
import com.telvedex.helpers.PreferencesHelper;
import en.n_2;

public final class NavigatorImpl implements Navigator {

    private final Activity activity;

    public NavigatorImpl(Activity context) {
        n_2.f(context, "context");
        this.activity = context;
    }

    @Override
    public void openPopList() {
        Intent intent = new Intent(activity, PopListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openNotifications() {
        Intent intent = new Intent(activity, NotificationWizardActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openPasswordReset() {
        // The device check picks the branch. The else branch builds an intent that names no
        // component, so Android resolves it to whichever installed app handles the stored URL.
        if (DeviceChecks.INSTANCE.shouldShowQrCode(activity)) {
            Intent intent = new Intent(activity, ForgotPassLinkQrActivity.class);
            activity.startActivity(intent);
        } else {
            Uri uri = Uri.parse(PreferencesHelper.getInstance().getForgotPasswordUrl());
            activity.startActivity(new Intent("android.intent.action.VIEW").setData(uri));
        }
    }

    @Override
    public void navigateToMain(boolean clearBackstack) {
        Intent intent = MainActivity.companion.createIntent(activity, clearBackstack);
        // 268468224 is 0x10008000, Intent.FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
        // Because addFlags ORs these onto the intent from createIntent, the main screen starts in
        // a fresh task and the old task's activities are finished even when clearBackstack is
        // false.
        intent.addFlags(268468224);
        activity.startActivity(intent);
    }

    @Override
    public void openSettings() {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    public void openIntranet() {
        openUrl("https://intranet.provider.example/services/intranet/login/?next=/services/intranet/");
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // This is the same flag pair as in navigateToMain, so login replaces the whole task and
        // Back cannot return to the screens opened before it.
        intent.addFlags(268468224);
        activity.startActivity(intent);
    }

    @Override
    public void openZendesk() {
        activity.startActivity(new Intent(activity, ZendeskModuleMainMenuActivity.class));
    }

    @Override
    public void openHelp() {
        // The help and support addresses come from string resources rather than a literal, and
        // both are then handed to openUrl.
        String string = activity.getString(StringResIds.help_url);
        n_2.e(string, "getString(...)");
        openUrl(string);
    }

    @Override
    public void openSupport() {
        String string = activity.getString(StringResIds.support_url);
        n_2.e(string, "getString(...)");
        openUrl(string);
    }

    /**
     * Only ActivityNotFoundException is caught, which is thrown when no installed app can show the
     * URL. The error is logged and a toast is shown; duration 1 is Toast.LENGTH_LONG.
     */
    private final void openUrl(String url) {
        try {
            new c_2.d_2().a().a(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            mr.a_2.a.e(e, "Device failed to open url");
            Toast.makeText(activity, StringResIds.cannot_open_url, 1).show();
        }
    }
}
