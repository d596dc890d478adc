/*
 * Holds typed references to the five required child views of the error dialog layout, rooted in a
 * ConstraintLayout. Both inflate overloads create the layout and hand it to bind, which can also
 * be called directly on an existing view. bind either returns an instance with every field set or
 * throws, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ErrorDialogBinding {
    public final Button retryButton;
    public final ImageView iconView;
    public final Button closeButton;
    public final TextView titleView;
    public final TextView messageView;

    private final ConstraintLayout rootView;

    private ErrorDialogBinding(ConstraintLayout rootView, Button retryButton, ImageView iconView, Button closeButton, TextView titleView, TextView messageView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params only, and the
        // explicit addView then attaches the view. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View view = inflater.inflate(LayoutIds.errorDialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ErrorDialogBinding bind(View rootView) {
        // id is updated before each lookup, so the error names the first missing view. For
        // example, if the retry button and icon are found but the close button is not, the message
        // ends in the errorCloseButton resource name.
        int id = ViewIds.errorRetryButton;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            id = ViewIds.errorIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ViewIds.errorCloseButton;
                Button closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = ViewIds.errorTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = ViewIds.errorMessage;
                        TextView messageView = ViewBindings.findChildViewById(rootView, id);
                        if (messageView != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new ErrorDialogBinding((ConstraintLayout) rootView, retryButton, iconView, closeButton, titleView, messageView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
