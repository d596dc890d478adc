/*
 * Gives the split tunnel screen typed references to its app list, filter group, loading bar and
 * toolbar. inflate builds the view tree and hands it to bind. bind looks up the four views in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.vallazo.splittunnelmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallazo.alretia.presentation.feature.alreTia.view.AppFilterGroup;
import com.vallazo.splittunnelmodule.R;

/**
 * Binding for the split tunnel screen's layout (split_tunnel_activity).
 */
public final class ActivityAlreTiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final AppFilterGroup filterGroup;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAlreTiaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull AppFilterGroup filterGroup, @NonNull ProgressBar loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appList = appList;
    this.filterGroup = filterGroup;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied and the tree is
    // not attached anywhere yet.
    return bind(inflater.inflate(R.layout.split_tunnel_activity, null, false));
  }

  @NonNull
  public static ActivityAlreTiaBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the message names that one. For example, if
    // appList and filterGroup are found but loadingView is not, the message names loadingView.
    int id;
    missingId: {
      id = R.id.appList;
      // findChildViewById searches below the root's children only, and returns null when the root
      // is not a ViewGroup.
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }
      id = R.id.filterGroup;
      AppFilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast runs only after all four lookups pass, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAlreTiaBinding((LinearLayout) rootView, appList, filterGroup, loadingView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
