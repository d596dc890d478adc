/*
 * Maps the activity_login layout, which has a FrameLayout root, to typed fields for the login
 * form: username and password edit texts with their TextInputLayout wrappers, login and
 * forgot-password buttons, two text views and a ContentProgressLoadingView. The inflate overloads
 * create the view tree and pass it to bind. bind checks nine ids in turn and builds the binding
 * only when all are found, so a caller never holds a binding with a missing view. A failed lookup
 * ends in a NullPointerException carrying the resource name of the first missing id.
 */
package com.telvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.R;
import com.telvedex.app.presentation.widget.ContentProgressLoadingView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton loginForgotPasswordButton;

  @NonNull
  public final ContentProgressLoadingView loginLoadingView;

  @NonNull
  public final TextView loginLogInTextView;

  /**
   * Each edit text and its enclosing TextInputLayout come from separate ids and are checked
   * separately, so a layout missing either one fails binding.
   */
  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText loginUsernameEditText;

  @NonNull
  public final TextInputLayout loginUsernameTextInputLayout;

  @NonNull
  public final TextView loginWelcomeTextView;

  /**
   * Private constructor: only bind creates instances, after confirming every argument is non-null,
   * which the NonNull annotations on the fields rely on.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton loginButton,
      @NonNull MaterialButton loginForgotPasswordButton,
      @NonNull ContentProgressLoadingView loginLoadingView, @NonNull TextView loginLogInTextView,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordTextInputLayout,
      @NonNull TextInputEditText loginUsernameEditText,
      @NonNull TextInputLayout loginUsernameTextInputLayout, @NonNull TextView loginWelcomeTextView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginLoadingView = loginLoadingView;
    this.loginLogInTextView = loginLogInTextView;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordTextInputLayout = loginPasswordTextInputLayout;
    this.loginUsernameEditText = loginUsernameEditText;
    this.loginUsernameTextInputLayout = loginUsernameTextInputLayout;
    this.loginWelcomeTextView = loginWelcomeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so bind receives the layout's own
    // root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must not be null despite being marked Nullable, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only route to the error path; a successful run
    // returns from inside it.
    missingId: {
      // Order matters for error reports. If login_button and login_welcome_text_view were both
      // missing, only login_button would be named, because checking stops at the first null.
      id = R.id.login_button;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_button;
      MaterialButton loginForgotPasswordButton = rootView.findViewById(id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_loading_view;
      // Assigning the found view to ContentProgressLoadingView casts it, so a view of another
      // class under this id throws ClassCastException here rather than the missing-view error.
      ContentProgressLoadingView loginLoadingView = rootView.findViewById(id);
      if (loginLoadingView == null) {
        break missingId;
      }

      id = R.id.login_log_in_text_view;
      TextView loginLogInTextView = rootView.findViewById(id);
      if (loginLogInTextView == null) {
        break missingId;
      }

      id = R.id.login_password_edit_text;
      TextInputEditText loginPasswordEditText = rootView.findViewById(id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_password_text_input_layout;
      TextInputLayout loginPasswordTextInputLayout = rootView.findViewById(id);
      if (loginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.login_username_edit_text;
      TextInputEditText loginUsernameEditText = rootView.findViewById(id);
      if (loginUsernameEditText == null) {
        break missingId;
      }

      id = R.id.login_username_text_input_layout;
      TextInputLayout loginUsernameTextInputLayout = rootView.findViewById(id);
      if (loginUsernameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.login_welcome_text_view;
      TextView loginWelcomeTextView = rootView.findViewById(id);
      if (loginWelcomeTextView == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned non-null views. The root cast still requires
      // the layout's root to be a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, loginButton,
          loginForgotPasswordButton, loginLoadingView, loginLogInTextView, loginPasswordEditText,
          loginPasswordTextInputLayout, loginUsernameEditText, loginUsernameTextInputLayout,
          loginWelcomeTextView);
    }
    // id is set to an R.id constant before every break, so it always names a real resource and
    // getResourceName can resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
