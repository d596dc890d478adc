/*
 * Binds a single ComposeView with the composeContainer ID inside a ConstraintLayout root that the
 * caller has already inflated. bind returns the binding when the ComposeView is found, and
 * otherwise throws with a message naming composeContainer.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ComposeContainerBinding {
    public final ComposeView composeView;

    private final ConstraintLayout rootView;

    private ComposeContainerBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ComposeContainerBinding bind(View rootView) {
        int id = ViewIds.composeContainer;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            // The root must be a ConstraintLayout, because any other type makes this cast throw
            // ClassCastException.
            return new ComposeContainerBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
