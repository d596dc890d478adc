/*
 * Gives the screen shown after a support request typed references to its image, message text and
 * button. The inflate overloads create the layout and hand it to bind. bind finds the three views
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentRequestSupportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button button;

  private ZendeskFragmentRequestSupportSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView messageText, @NonNull Button button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageText = messageText;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentRequestSupportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentRequestSupportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root stays the layout's top view and a
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.zendesk_fragment_request_support_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentRequestSupportSuccessBinding bind(@NonNull View rootView) {
    // id follows each lookup, so a missing message text is reported by its own ID even though the
    // image was found.
    int id;
    missingId: {
      id = R.id.zendesk_request_support_success_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zendesk_request_support_success_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.zendesk_request_support_success_button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views exist; another root type throws
      // ClassCastException.
      return new ZendeskFragmentRequestSupportSuccessBinding((LinearLayout) rootView, imageView, messageText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
