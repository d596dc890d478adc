/*
 * Binds the login layout's ten required child views under a FrameLayout root: two buttons, a
 * title, a loading view, a message, the email and password fields with their TextInputLayout
 * wrappers, and a footer. It resolves the layout and IDs through the R class rather than LayoutIds
 * and ViewIds. inflate builds the layout and passes it to bind, and bind returns only when all ten
 * views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.R;
import com.telvedex.app.presentation.widget.ContentProgressLoadingView;

public final class LoginFormBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final ContentProgressLoadingView loadingView;
    public final TextView messageView;
    /**
     * emailInput and emailLayout come from two separate lookups, and the input is not taken from
     * the wrapper, so both IDs must exist in the layout.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView footerView;

    /**
     * This is the same view passed to bind, cast to FrameLayout, and getRoot returns it unchanged.
     */
    private final FrameLayout rootView;

    private LoginFormBinding(FrameLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView, ContentProgressLoadingView loadingView, TextView messageView, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView footerView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.messageView = messageView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.footerView = footerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginFormBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached with no parent layout params, so callers must attach getRoot
        // themselves.
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its params from parent, and
        // addView then attaches it. With attachToParent set to true and a null parent, the addView
        // call throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginFormBinding bind(View rootView) {
        // The ten lookups run in field order, and each sets id first, so on failure id names the
        // earliest absent view. For example, if both buttons, the title, the loading view and the
        // message are present but loginEmailInput is absent, the exception reports loginEmailInput
        // and the later fields are never searched.
        int id = R.id.loginPrimaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = R.id.loginSecondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = R.id.loginTitle;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.loginLoading;
                    ContentProgressLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        id = R.id.loginMessage;
                        TextView messageView = ViewBindings.findChildViewById(rootView, id);
                        if (messageView != null) {
                            id = R.id.loginEmailInput;
                            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                            if (emailInput != null) {
                                id = R.id.loginEmailLayout;
                                TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                if (emailLayout != null) {
                                    id = R.id.loginPasswordInput;
                                    TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                                    if (passwordInput != null) {
                                        // The password pair mirrors the email pair: the edit text
                                        // is found first, then its wrapping layout, each by its
                                        // own ID.
                                        id = R.id.loginPasswordLayout;
                                        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (passwordLayout != null) {
                                            id = R.id.loginFooter;
                                            TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                            if (footerView != null) {
                                                // Arguments follow the constructor's order. Several
                                                // of them share a type, so swapping two TextView or
                                                // MaterialButton arguments would still compile.
                                                return new LoginFormBinding((FrameLayout) rootView, primaryButton, secondaryButton, titleView, loadingView, messageView, emailInput, emailLayout, passwordInput, passwordLayout, footerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
