/*
 * Gives one phone support entry typed references to its flag image, title text and phone number
 * text. The inflate overloads create the layout and pass it to bind. bind finds the three views in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewPhoneSupportEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView phoneSupportViewFlagImage;

  @NonNull
  public final TextView phoneSupportViewTitleTextView;

  @NonNull
  public final TextView phoneSupportViewPhoneTextView;

  private ZendeskViewPhoneSupportEntryBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView phoneSupportViewFlagImage, @NonNull TextView phoneSupportViewTitleTextView, @NonNull TextView phoneSupportViewPhoneTextView) {
    this.rootView = rootView;
    this.phoneSupportViewFlagImage = phoneSupportViewFlagImage;
    this.phoneSupportViewTitleTextView = phoneSupportViewTitleTextView;
    this.phoneSupportViewPhoneTextView = phoneSupportViewPhoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the entry's own top view; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.zendesk_view_phone_support_entry, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the failed one. For example, if the
    // title text is missing, the message names zendesk_phone_support_view_title_text_view and the
    // phone text is not searched.
    int id;
    missingId: {
      id = R.id.zendesk_phone_support_view_flag_image;
      // The result is assigned to a SimpleDraweeView. A view with this ID but another type throws
      // ClassCastException here rather than the missing-view error.
      SimpleDraweeView phoneSupportViewFlagImage = rootView.findViewById(id);
      if (phoneSupportViewFlagImage == null) {
        break missingId;
      }

      id = R.id.zendesk_phone_support_view_title_text_view;
      TextView phoneSupportViewTitleTextView = rootView.findViewById(id);
      if (phoneSupportViewTitleTextView == null) {
        break missingId;
      }

      id = R.id.zendesk_phone_support_view_phone_text_view;
      TextView phoneSupportViewPhoneTextView = rootView.findViewById(id);
      if (phoneSupportViewPhoneTextView == null) {
        break missingId;
      }

      return new ZendeskViewPhoneSupportEntryBinding((LinearLayout) rootView, phoneSupportViewFlagImage, phoneSupportViewTitleTextView, phoneSupportViewPhoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
