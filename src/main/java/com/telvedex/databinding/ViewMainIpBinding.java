/*
 * bind looks up the two child views by id under the given root, casts that root to LinearLayout
 * and keeps all three in final fields. After that, callers read ipAddressView and timeCounter
 * directly, and getRoot returns the cast root.
 */
package com.telvedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvedex.R;
import com.telvedex.app.presentation.features.connect.view.TimeAutoCounterView;

/**
 * Binds view_main_ip, included by activity_main under R.id.viewMainIp: the IP address and the
 * connection timer.
 */
public final class ViewMainIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipAddressView;

  @NonNull
  public final TimeAutoCounterView timeCounter;

  private ViewMainIpBinding(@NonNull LinearLayout rootView, @NonNull TextView ipAddressView,
      @NonNull TimeAutoCounterView timeCounter) {
    this.rootView = rootView;
    this.ipAddressView = ipAddressView;
    this.timeCounter = timeCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainIpBinding bind(@NonNull View rootView) {
    // The single id variable is reassigned before each lookup, so if a view is missing, the
    // exception names the id that was looked up last, which is the first one not found.
    int id = R.id.ip_address_view;
    TextView ipAddressView = rootView.findViewById(id);
    if (ipAddressView != null) {
      id = R.id.time_counter;
      TimeAutoCounterView timeCounter = rootView.findViewById(id);
      if (timeCounter != null) {
        // The cast throws ClassCastException if the root passed in is not a LinearLayout.
        return new ViewMainIpBinding((LinearLayout) rootView, ipAddressView, timeCounter);
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
