/*
 * Stateless singleton function from Boolean to NotificationPermissionResult, used as the map step
 * in NotificationPermissionUseCase. invoke casts its argument to Boolean and delegates to
 * toResult, so a non-Boolean argument fails the cast and null fails the not-null check.
 */
package notification.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionResultMapper extends Lambda implements Function1 {
    public static final PermissionResultMapper INSTANCE = new PermissionResultMapper();

    PermissionResultMapper() {
        super(1);
    }

    public final NotificationPermissionResult toResult(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it) {
            return NotificationPermissionResult.Granted.INSTANCE;
        }
        return NotificationPermissionResult.Denied.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return toResult((Boolean) o);
    }
}
