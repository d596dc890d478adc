/*
 * Binds a title TextView and a value TextView under the RelativeLayout root of a row that is
 * already inflated. There is no inflate method, so the caller handles inflation. It shares the
 * rowTitle and rowValue IDs with LabeledSwitchBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class TwoTextRowBinding {
    public final TextView titleView;
    public final TextView valueView;

    private final RelativeLayout rootView;

    private TwoTextRowBinding(RelativeLayout rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static TwoTextRowBinding bind(View rootView) {
        // The title is checked before the value. A row with neither view reports rowTitle, and a
        // row missing only the value reports rowValue.
        int id = ViewIds.rowTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.rowValue;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView != null) {
                return new TwoTextRowBinding((RelativeLayout) rootView, titleView, valueView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
