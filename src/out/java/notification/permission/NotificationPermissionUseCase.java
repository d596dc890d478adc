/*
 * Turns the gateway's Boolean permission check into a NotificationPermissionResult. execute takes
 * the gateway's Single and maps each emitted value through PermissionResultMapper, so true becomes
 * Granted and false becomes Denied. The gateway must be non-null at construction and is held for
 * every later call.
 */
package notification.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import notifications.PermissionChecker;

import reactive.callback.Single;

public final class NotificationPermissionUseCase implements NotificationPermissionCheck {

    private final PermissionChecker gateway;

    public NotificationPermissionUseCase(PermissionChecker notificationPermissionGateway) {
        Intrinsics.checkNotNullParameter(notificationPermissionGateway, "notificationPermissionGateway");
        this.gateway = notificationPermissionGateway;
    }

    @Override
    public Single execute() {
        Single check = this.gateway.check();
        Function1 mapper = PermissionResultMapper.INSTANCE;
        Single map = check.map(value -> {
            return (NotificationPermissionResult) mapper.invoke(value);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
