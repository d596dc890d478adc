/*
 * Gives the diagnostic screen typed references to its error view, logs check box, logs text, send
 * button and loading bar, under a FrameLayout root. The inflate overloads create the layout and
 * pass it to bind, which looks up the five views in a fixed order. The first one missing stops the
 * lookup and is named in a NullPointerException.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentDiagnosticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final CheckBox logsCheckBox;

  @NonNull
  public final TextView logsText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ProgressBar loadingView;

  private ZendeskFragmentDiagnosticBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorView, @NonNull CheckBox logsCheckBox, @NonNull TextView logsText, @NonNull Button sendButton, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.logsCheckBox = logsCheckBox;
    this.logsText = logsText;
    this.sendButton = sendButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.zendesk_fragment_diagnostic, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so bind gets the root, not the parent. A null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentDiagnosticBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so it still holds the failing ID when a break leaves the
    // block. For example, if the check box is found but the logs text is not, the message names
    // zendesk_diagnostic_logs_text, and the send button and loading bar are never looked up.
    int id;
    missingId: {
      id = R.id.zendesk_diagnostic_error_view;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.zendesk_diagnostic_logs_check_box;
      CheckBox logsCheckBox = rootView.findViewById(id);
      if (logsCheckBox == null) {
        break missingId;
      }

      id = R.id.zendesk_diagnostic_logs_text;
      TextView logsText = rootView.findViewById(id);
      if (logsText == null) {
        break missingId;
      }

      id = R.id.zendesk_diagnostic_send_button;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.zendesk_diagnostic_loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all five views are found; another root type
      // throws ClassCastException.
      return new ZendeskFragmentDiagnosticBinding((FrameLayout) rootView, errorView, logsCheckBox, logsText, sendButton, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
