/*
 * Declares a parameterless operation that delivers its outcome through a Single.
 */
package notification.permission;

import reactive.callback.Single;

public interface NotificationPermissionCheck {

    Single execute();
}
