/*
 * PermissionChecker that reports, as a Single of Boolean, whether the app may post notifications.
 */
package notifications;

import android.app.Application;
import android.os.Build;

import androidx.core.content.ContextCompat;

import jvm.Intrinsics;

import reactive.callback.Single;

public final class NotificationPermissionChecker implements PermissionChecker {

    private final Application application;

    public NotificationPermissionChecker(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override // notifications.PermissionChecker
    public Single check() {
        // From API 33 the POST_NOTIFICATIONS grant is checked, 0 being PERMISSION_GRANTED. Older
        // versions have no such runtime permission, so true is returned.
        return Build.VERSION.SDK_INT >= 33 ? Single.just(ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0) : Single.just(Boolean.TRUE);
    }
}
