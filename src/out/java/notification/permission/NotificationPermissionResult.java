/*
 * Two-state permission outcome: Granted and Denied are stateless singletons, each built through
 * the marker constructor that chains to the private no-argument one. PermissionResultMapper
 * chooses between them from a Boolean, so callers compare by identity or type.
 */
package notification.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NotificationPermissionResult {

    public static final class Denied extends NotificationPermissionResult {

        public static final Denied INSTANCE = new Denied();

        private Denied() {
            super(null);
        }
    }

    public static final class Granted extends NotificationPermissionResult {

        public static final Granted INSTANCE = new Granted();

        private Granted() {
            super(null);
        }
    }

    private NotificationPermissionResult() {
    }

    public NotificationPermissionResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
