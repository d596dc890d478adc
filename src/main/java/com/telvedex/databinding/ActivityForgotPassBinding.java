/*
 * Holds typed references to the six views of the activity_forgot_pass layout: a ConstraintLayout
 * root with title, description, link and QR text views, a QR image and an accept button. inflate
 * creates the view tree and passes it to bind. bind finds each view by id in a fixed order and
 * builds the binding only when all six are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.telvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvedex.R;

public final class ActivityForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPassDescriptionLinkText;

  @NonNull
  public final TextView forgotPassLinkText;

  @NonNull
  public final TextView forgotPassQrText;

  @NonNull
  public final TextView forgotPassTitleText;

  @NonNull
  public final AppCompatButton qrAcceptButton;

  @NonNull
  public final ImageView qrImage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * this is what makes the NonNull fields hold.
   */
  private ActivityForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPassDescriptionLinkText, @NonNull TextView forgotPassLinkText,
      @NonNull TextView forgotPassQrText, @NonNull TextView forgotPassTitleText,
      @NonNull AppCompatButton qrAcceptButton, @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.forgotPassDescriptionLinkText = forgotPassDescriptionLinkText;
    this.forgotPassLinkText = forgotPassLinkText;
    this.forgotPassQrText = forgotPassQrText;
    this.forgotPassTitleText = forgotPassTitleText;
    this.qrAcceptButton = qrAcceptButton;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it while still returning the
    // layout's own root. Attaching happens only in addView below, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit. A null lookup breaks out with id still
    // holding the failing id, and the code after the block turns that id into the error.
    missingId: {
      // Lookups run in this fixed order. If both forgot_pass_qr_text and qr_image were missing,
      // the error would name only forgot_pass_qr_text, because checking stops at the first null.
      id = R.id.forgot_pass_description_link_text;
      TextView forgotPassDescriptionLinkText = rootView.findViewById(id);
      if (forgotPassDescriptionLinkText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_link_text;
      TextView forgotPassLinkText = rootView.findViewById(id);
      if (forgotPassLinkText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_qr_text;
      TextView forgotPassQrText = rootView.findViewById(id);
      if (forgotPassQrText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_title_text;
      TextView forgotPassTitleText = rootView.findViewById(id);
      if (forgotPassTitleText == null) {
        break missingId;
      }

      id = R.id.qr_accept_button;
      AppCompatButton qrAcceptButton = rootView.findViewById(id);
      if (qrAcceptButton == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root cast then requires a
      // ConstraintLayout, or ClassCastException is thrown instead of the missing-view error.
      return new ActivityForgotPassBinding((ConstraintLayout) rootView,
          forgotPassDescriptionLinkText, forgotPassLinkText, forgotPassQrText, forgotPassTitleText,
          qrAcceptButton, qrImage);
    }
    // getResourceName gives the full resource name (package, type and entry) of the failing id. A
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
