/*
 * Converts a ProtocolType status into an Integer code by picking the matching AccountStatus and
 * reading the c() value of its label as a Number. The single INSTANCE works as a one-argument
 * function object: invoke casts its argument and hands it to toStatusCode, so callers that hold
 * only a Function1 reach the same switch.
 */
package configuration;

import app.proto.ProtocolType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountStatusToIntMapper extends Lambda implements Function1 {
    public static final AccountStatusToIntMapper INSTANCE = new AccountStatusToIntMapper();

    // Maps a status to its numeric code; unmatched statuses count as active.
    public final Integer toStatusCode(ProtocolType protocolType) {
        // A null argument throws here, before the switch, so the default branch only receives
        // non-null constants outside the five listed.
        Intrinsics.checkNotNullParameter(protocolType, "it");
        switch (protocolType) {
            case PAUSED:
                return ((Number) AccountStatus.PAUSED.getLabel().c()).intValue();
            case CLOSED:
                return ((Number) AccountStatus.CLOSED.getLabel().c()).intValue();
            case ACTIVE:
                return ((Number) AccountStatus.ACTIVE.getLabel().c()).intValue();
            case SUSPENDED:
                return ((Number) AccountStatus.SUSPENDED.getLabel().c()).intValue();
            case CAP_REACHED:
                return ((Number) AccountStatus.CAP_REACHED.getLabel().c()).intValue();
            default:
                return ((Number) AccountStatus.ACTIVE.getLabel().c()).intValue();
        }
    }

    AccountStatusToIntMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        return toStatusCode((ProtocolType) o1);
    }

}
