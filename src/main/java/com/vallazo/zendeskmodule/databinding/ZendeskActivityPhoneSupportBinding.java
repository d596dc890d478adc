/*
 * Gives the phone support screen typed references to its toolbar, list and progress view. Both
 * inflate overloads end in bind, which looks up the three views in order. It either returns them
 * with the LinearLayout root or throws a NullPointerException naming the first ID not found.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.presentation.widget.ZendeskContentProgressLoadingView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivityPhoneSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZendeskContentProgressLoadingView contentProgress;

  private ZendeskActivityPhoneSupportBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull ZendeskContentProgressLoadingView contentProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.contentProgress = contentProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params, and attaching is done below. With a
    // null parent the root's layout_ attributes stay unapplied.
    View root = inflater.inflate(R.layout.zendesk_activity_phone_support, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view rather than the parent. Passing true
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the message names that view.
    int id;
    missingId: {
      id = R.id.zendesk_phone_support_toolbar;
      // View.findViewById checks the root itself before its descendants.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zendesk_phone_support_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zendesk_phone_support_content_progress;
      ZendeskContentProgressLoadingView contentProgress = rootView.findViewById(id);
      if (contentProgress == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes; any other root type throws
      // ClassCastException here.
      return new ZendeskActivityPhoneSupportBinding((LinearLayout) rootView, toolbar, recyclerView, contentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
