/*
 * Gives the issue message screen typed references to its text input and continue button under a
 * LinearLayout root. The inflate overloads create the layout and pass it to bind. bind finds the
 * input and then the button, and throws a NullPointerException naming the first one missing.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentIssueMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button continueButton;

  private ZendeskFragmentIssueMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText messageInput, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentIssueMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentIssueMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root; a parent only sets its
    // layout params.
    View root = inflater.inflate(R.layout.zendesk_fragment_issue_message, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentIssueMessageBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the message after the block names the missing
    // view. If the input is absent, the button is never searched.
    int id;
    missingId: {
      id = R.id.zendesk_issue_message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.zendesk_issue_message_continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      return new ZendeskFragmentIssueMessageBinding((LinearLayout) rootView, messageInput, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
