/*
 * Binds the small widget layout: a LinearLayout root that also serves as the content container and
 * holds one ImageButton found by id. The inflate overloads build the view and hand it to bind.
 * bind fails with a NullPointerException naming the button's resource if the button is absent.
 */
package com.telvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvedex.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton connectedButton;

  @NonNull
  public final LinearLayout contentContainer;

  private WidgetSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageButton connectedButton,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.connectedButton = connectedButton;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the layout root that bind casts.
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A missing button breaks out of this block to the error path, with id set to the button's id.
    missingId: {
      id = R.id.connected_button;
      ImageButton connectedButton = rootView.findViewById(id);
      if (connectedButton == null) {
        break missingId;
      }

      // The content container is the root itself, so both fields refer to one LinearLayout.
      LinearLayout contentContainer = (LinearLayout) rootView;

      return new WidgetSmallBinding((LinearLayout) rootView, connectedButton, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
