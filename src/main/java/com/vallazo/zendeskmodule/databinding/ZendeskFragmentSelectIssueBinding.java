/*
 * Gives the issue selection screen typed references to its spinner and button. The inflate
 * overloads create the layout and pass it to bind. bind finds the spinner and then the button, and
 * throws a NullPointerException naming the first one not found.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentSelectIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button button;

  private ZendeskFragmentSelectIssueBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner, @NonNull Button button) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, so bind can search from it.
    View root = inflater.inflate(R.layout.zendesk_fragment_select_issue, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentSelectIssueBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and the message after the block uses it. If the spinner is
    // missing, the button is never searched.
    int id;
    missingId: {
      id = R.id.zendesk_select_issue_spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.zendesk_select_issue_button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new ZendeskFragmentSelectIssueBinding((LinearLayout) rootView, spinner, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
