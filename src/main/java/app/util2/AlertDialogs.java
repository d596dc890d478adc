/*
 * Builds a two-button confirmation dialog from fixed string resources and returns it unshown, so
 * the caller must still call show().
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import app.res.StringResIds;

public abstract class AlertDialogs {

  public static androidx.appcompat.app.AlertDialog buildAlertDialog(Context ctx,
                                                 DialogInterface.OnClickListener positiveCb) {
    return new androidx.appcompat.app.AlertDialog.Builder(ctx)
            .setMessage(StringResIds.alertDialogMessage)
            .setTitle(StringResIds.alertDialogTitle)
            .setPositiveButton(StringResIds.alertDialogConfirm, positiveCb)
            .setNegativeButton(StringResIds.alertDialogCancel, null)
            .create();
  }
}
