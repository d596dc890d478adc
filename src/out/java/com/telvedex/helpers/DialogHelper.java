/*
 * Builds two ready-made AlertDialogs from string resources. Neither dialog is shown, so callers
 * must call show() on the result.
 */
package com.telvedex.helpers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.telvedex.R;

public class DialogHelper {

    public static AlertDialog getInvalidLoginDialgg(Context mActivity) {
        // The OK button cancels the dialog, which dismisses it and fires any cancel listener the
        // caller adds.
        return new AlertDialog.Builder(mActivity)
                .setMessage(R.string.login_dialog_label_credentials_error)
                .setPositiveButton(R.string.generic_button_ok, (dialog, which) -> dialog.cancel())
                .create();
    }

    public static AlertDialog getPopListDisconnectDialog(Context context, DialogInterface.OnClickListener disconnectListener) {
        // Only the disconnect button runs the caller's listener. The cancel button has none and
        // just dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(R.string.poplist_disconnect_dialog_label_message)
                .setTitle(R.string.poplist_disconnect_dialog_label_title)
                .setPositiveButton(R.string.poplist_disconnect_dialog_button_disconnect, disconnectListener)
                .setNegativeButton(R.string.poplist_disconnect_dialog_button_cancel, null)
                .create();
    }
}
