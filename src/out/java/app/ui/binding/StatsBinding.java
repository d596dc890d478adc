/*
 * Binds the stats block's status text, two column layouts and time counter under a
 * ConstraintLayout root; ConnectScreenBinding calls bind on its stats child. Three of the four
 * views are required, and bind throws with a message naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.telvedex.app.presentation.features.connect.view.TimeAutoCounterView;

import app.res.ViewIds;

public final class StatsBinding {
    public final TextView statusView;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final TimeAutoCounterView counterView;

    private final ConstraintLayout rootView;

    private StatsBinding(ConstraintLayout rootView, TextView statusView, LinearLayout leftColumn, LinearLayout rightColumn, TimeAutoCounterView counterView) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.counterView = counterView;
    }

    public static StatsBinding bind(View rootView) {
        // The status text and left column are checked first, and the right column lookup happens
        // only after both succeed.
        int id = ViewIds.statsStatus;
        TextView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView != null) {
            id = ViewIds.statsLeftColumn;
            LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
            if (leftColumn != null) {
                // Optional view: may be null and is not checked.
                LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, ViewIds.statsRightColumn);
                // id is not set to the right column's ID, so an absent right column never reaches
                // the error path, and a missing counter still reports statsTimeCounter. Code that
                // reads rightColumn must check it for null.
                id = ViewIds.statsTimeCounter;
                TimeAutoCounterView counterView = ViewBindings.findChildViewById(rootView, id);
                if (counterView != null) {
                    return new StatsBinding((ConstraintLayout) rootView, statusView, leftColumn, rightColumn, counterView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
