/*
 * Wraps a layout whose whole tree is one TextView: inflate builds it, and bind only casts the
 * root, so this binding performs no child lookups and exposes just getRoot.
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

public final class ZendeskSelectIssueExposedMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZendeskSelectIssueExposedMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_select_issue_exposed_menu_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call exists to fail first on a null root; the
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, for example if the layout gains a
    // wrapping container.
    return new ZendeskSelectIssueExposedMenuItemBinding((TextView) rootView);
  }
}
