/*
 * Wraps the loading layout, whose ConstraintLayout root must contain one ProgressBar with the
 * loadingSpinner ID. inflate creates the layout and forwards to bind. bind returns a binding only
 * when the spinner is found, and otherwise throws with a message naming the spinner ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LoadingBinding {
    public final ProgressBar spinner;
    private final ConstraintLayout rootView;

    private LoadingBinding(ConstraintLayout rootView, ProgressBar spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so parent only provides layout params. parent
        // must be non-null whenever attachToParent is true.
        View view = inflater.inflate(LayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingBinding bind(View rootView) {
        int id = ViewIds.loadingSpinner;
        ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
            return new LoadingBinding((ConstraintLayout) rootView, spinner);
        }
        // This line is reached only when the spinner lookup returned null, so id is always
        // loadingSpinner here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
