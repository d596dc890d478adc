/*
 * Wraps a successful pop list in PopListState.Success and gives it to Single.w; PopRefresherImpl
 * hands this singleton to r.
 */
package app.pop;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import java.util.List;

import reactive.callback.Single;
import reactive.callback.SingleSource;

final class PopListSuccessMapper extends Lambda implements Function1 {
    public static final PopListSuccessMapper INSTANCE = new PopListSuccessMapper();

    PopListSuccessMapper() {
        super(1);
    }

    public final SingleSource invoke(List popList) {
        Intrinsics.f(popList, "popList");
        return Single.w((new PopListState.Success(popList)));
    }

    @Override
    public Object invoke(Object o) {
        // A non-List argument fails the cast.
        return invoke((List) o);
    }
}
