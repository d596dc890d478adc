/*
 * Redeclares b_2's f method with a c_2 parameter named subscription.
 */
package reactive.callback;

import nq.b_2;
import nq.c_2;

public interface ReactiveSubscriber extends b_2 {
    @Override // nq.b_2
    public void f(c_2 subscription);
}
