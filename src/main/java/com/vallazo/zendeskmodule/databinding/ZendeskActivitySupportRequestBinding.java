/*
 * Gives the support request screen a typed reference to its toolbar. The inflate overloads create
 * the layout and attach it to a parent only when asked. bind returns the binding once the toolbar
 * is found, and otherwise throws a NullPointerException naming the toolbar's ID.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivitySupportRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ZendeskActivitySupportRequestBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskActivitySupportRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivitySupportRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.zendesk_activity_support_request, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivitySupportRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zendesk_support_request_toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ZendeskActivitySupportRequestBinding((LinearLayout) rootView, toolbar);
    }
    // This is reached only when the toolbar lookup fails, so it always names
    // zendesk_support_request_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
