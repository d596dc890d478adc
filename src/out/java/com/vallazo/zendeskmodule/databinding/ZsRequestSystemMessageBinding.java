/*
 * Binds a layout whose root TextView is also the system-message text, so a single view backs both
 * getRoot and requestSystemMessageText. inflate builds the tree and passes its root to bind, which
 * casts it once and stores it in both fields.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZsRequestSystemMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text or visibility set through either reference
   * changes that one view.
   */
  @NonNull
  public final TextView requestSystemMessageText;

  private ZsRequestSystemMessageBinding(@NonNull TextView rootView,
      @NonNull TextView requestSystemMessageText) {
    this.rootView = rootView;
    this.requestSystemMessageText = requestSystemMessageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsRequestSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsRequestSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zs_request_system_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsRequestSystemMessageBinding bind(@NonNull View rootView) {
    // Explicit check, because the cast alone would let a null root through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the text view, so no findViewById runs and nothing can be reported
    // missing.
    TextView requestSystemMessageText = (TextView) rootView;

    // Throws ClassCastException if the inflated root is not a TextView; otherwise both constructor
    // arguments are the same object.
    return new ZsRequestSystemMessageBinding((TextView) rootView, requestSystemMessageText);
  }
}
