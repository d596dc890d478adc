/*
 * Binds the label, switch and description children of a RelativeLayout row that is already
 * inflated. There is no inflate method, so callers must supply the view. It looks up the same
 * rowTitle and rowValue IDs that TwoTextRowBinding uses, with a rowSwitch lookup between them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LabeledSwitchBinding {
    public final TextView labelView;
    public final SwitchCompat toggle;
    public final TextView descriptionView;

    private final RelativeLayout rootView;

    private LabeledSwitchBinding(RelativeLayout rootView, TextView labelView, SwitchCompat toggle, TextView descriptionView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.toggle = toggle;
        this.descriptionView = descriptionView;
    }

    public static LabeledSwitchBinding bind(View rootView) {
        // Lookups run title, then switch, then description, and id tracks the current one. A row
        // that lacks only the switch therefore fails with a message naming rowSwitch.
        int id = ViewIds.rowTitle;
        TextView labelView = ViewBindings.findChildViewById(rootView, id);
        if (labelView != null) {
            id = ViewIds.rowSwitch;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle != null) {
                id = ViewIds.rowValue;
                TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new LabeledSwitchBinding((RelativeLayout) rootView, labelView, toggle, descriptionView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
