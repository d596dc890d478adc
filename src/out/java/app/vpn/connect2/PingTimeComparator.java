/*
 * Compares two PingResponse values by ping time for the host sort in ConnectVpnUseCase. invoke
 * casts both arguments to PingResponse, and compare returns what n_2.i gives for their two ping
 * times.
 */
package app.vpn.connect2;

import app.billing.PingResponse;

import en.n_2;
import en.p_2;

import org.jetbrains.annotations.NotNull;

final class PingTimeComparator extends p_2 implements dn.p_2 {
    public static final PingTimeComparator instance = new PingTimeComparator();

    public final Integer compare(@NotNull PingResponse o1, @NotNull PingResponse o2) {
        n_2.f(o1, "o1");
        n_2.f(o2, "o2");
        return n_2.i(o1.getPingTime(), o2.getPingTime());
    }

    PingTimeComparator() {
        super(2);
    }

    public Object invoke(Object o, Object o1) {
        return this.compare((PingResponse) o, (PingResponse) o1);
    }
}
