/*
 * Binds the contact-support form layout, whose root is a ConstraintLayout, to typed references for
 * its toolbar, app bar, two labels, scroll view, progress bar, diagnostics check box, issue
 * dropdown, and the log and message fields with their layouts. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up all thirteen child views once and stores
 * them in final fields, and getRoot then returns that same root. Callers that already hold an
 * inflated tree call bind directly. Every child is required, so an incomplete tree fails inside
 * bind before any object exists, and no field is ever left null.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallazo.zendeskmodule.R;

/**
 * Instances come only from bind, because the constructor is private, and every reference is final
 * and set exactly once.
 */
public final class ZendeskActivityContactSupportMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarContactSupportMobile;

  @NonNull
  public final AppBarLayout zendeskAppbarlayout;

  @NonNull
  public final TextView zendeskDescribeTheProblemLabel;

  @NonNull
  public final TextView zendeskHeaderText;

  @NonNull
  public final ScrollView zendeskScrollview;

  @NonNull
  public final ContentLoadingProgressBar zendeskSupportProgressBar;

  @NonNull
  public final CheckBox zendeskSupportRequestIncludeDiagnostic;

  @NonNull
  public final AutoCompleteTextView zendeskSupportRequestIssueDropdown;

  @NonNull
  public final TextInputLayout zendeskSupportRequestIssueDropdownLayout;

  @NonNull
  public final TextInputEditText zendeskSupportRequestLogs;

  @NonNull
  public final TextInputLayout zendeskSupportRequestLogsLayout;

  @NonNull
  public final TextInputEditText zendeskSupportRequestMessageEditText;

  @NonNull
  public final TextInputLayout zendeskSupportRequestMessageEditTextLayout;

  /**
   * Arguments are positional and several share a type: two TextView, two TextInputEditText and
   * three TextInputLayout. Reordering parameters here or arguments in bind would still compile,
   * yet silently swap fields.
   */
  private ZendeskActivityContactSupportMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarContactSupportMobile, @NonNull AppBarLayout zendeskAppbarlayout,
      @NonNull TextView zendeskDescribeTheProblemLabel, @NonNull TextView zendeskHeaderText,
      @NonNull ScrollView zendeskScrollview, @NonNull ContentLoadingProgressBar zendeskSupportProgressBar,
      @NonNull CheckBox zendeskSupportRequestIncludeDiagnostic,
      @NonNull AutoCompleteTextView zendeskSupportRequestIssueDropdown,
      @NonNull TextInputLayout zendeskSupportRequestIssueDropdownLayout,
      @NonNull TextInputEditText zendeskSupportRequestLogs,
      @NonNull TextInputLayout zendeskSupportRequestLogsLayout,
      @NonNull TextInputEditText zendeskSupportRequestMessageEditText,
      @NonNull TextInputLayout zendeskSupportRequestMessageEditTextLayout) {
    this.rootView = rootView;
    this.toolbarContactSupportMobile = toolbarContactSupportMobile;
    this.zendeskAppbarlayout = zendeskAppbarlayout;
    this.zendeskDescribeTheProblemLabel = zendeskDescribeTheProblemLabel;
    this.zendeskHeaderText = zendeskHeaderText;
    this.zendeskScrollview = zendeskScrollview;
    this.zendeskSupportProgressBar = zendeskSupportProgressBar;
    this.zendeskSupportRequestIncludeDiagnostic = zendeskSupportRequestIncludeDiagnostic;
    this.zendeskSupportRequestIssueDropdown = zendeskSupportRequestIssueDropdown;
    this.zendeskSupportRequestIssueDropdownLayout = zendeskSupportRequestIssueDropdownLayout;
    this.zendeskSupportRequestLogs = zendeskSupportRequestLogs;
    this.zendeskSupportRequestLogsLayout = zendeskSupportRequestLogsLayout;
    this.zendeskSupportRequestMessageEditText = zendeskSupportRequestMessageEditText;
    this.zendeskSupportRequestMessageEditTextLayout = zendeskSupportRequestMessageEditTextLayout;
  }

  /**
   * Returns the very ConstraintLayout passed to bind, typed narrower than ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied; use the three-argument form when the root will live in a
   * known ViewGroup.
   */
  @NonNull
  public static ZendeskActivityContactSupportMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityContactSupportMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the layout's own root, not the parent, which bind needs in order
    // to cast it.
    View root = inflater.inflate(R.layout.zendesk_activity_contact_support_mobile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityContactSupportMobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view; id then names it in the error.
    int id;
    // The labeled block lets every break skip the constructor and fall through to the single throw
    // below. Lookup order decides which view is reported: if both the app bar and the header text
    // were absent, the error names zendesk_appbarlayout, because it is checked first.
    missingId: {
      id = R.id.toolbar_contact_support_mobile;
      // findViewById searches rootView and all its descendants, so a match on the root's own id
      // would also count.
      MaterialToolbar toolbarContactSupportMobile = rootView.findViewById(id);
      if (toolbarContactSupportMobile == null) {
        break missingId;
      }

      id = R.id.zendesk_appbarlayout;
      AppBarLayout zendeskAppbarlayout = rootView.findViewById(id);
      if (zendeskAppbarlayout == null) {
        break missingId;
      }

      id = R.id.zendesk_describe_the_problem_label;
      TextView zendeskDescribeTheProblemLabel = rootView.findViewById(id);
      if (zendeskDescribeTheProblemLabel == null) {
        break missingId;
      }

      id = R.id.zendesk_header_text;
      TextView zendeskHeaderText = rootView.findViewById(id);
      if (zendeskHeaderText == null) {
        break missingId;
      }

      id = R.id.zendesk_scrollview;
      ScrollView zendeskScrollview = rootView.findViewById(id);
      if (zendeskScrollview == null) {
        break missingId;
      }

      id = R.id.zendesk_support_progress_bar;
      ContentLoadingProgressBar zendeskSupportProgressBar = rootView.findViewById(id);
      if (zendeskSupportProgressBar == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_include_diagnostic;
      CheckBox zendeskSupportRequestIncludeDiagnostic = rootView.findViewById(id);
      if (zendeskSupportRequestIncludeDiagnostic == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_issue_dropdown;
      AutoCompleteTextView zendeskSupportRequestIssueDropdown = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdown == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_issue_dropdown_layout;
      TextInputLayout zendeskSupportRequestIssueDropdownLayout = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdownLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_logs;
      TextInputEditText zendeskSupportRequestLogs = rootView.findViewById(id);
      if (zendeskSupportRequestLogs == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_logs_layout;
      TextInputLayout zendeskSupportRequestLogsLayout = rootView.findViewById(id);
      if (zendeskSupportRequestLogsLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_message_edit_text;
      TextInputEditText zendeskSupportRequestMessageEditText = rootView.findViewById(id);
      if (zendeskSupportRequestMessageEditText == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_message_edit_text_layout;
      TextInputLayout zendeskSupportRequestMessageEditTextLayout = rootView.findViewById(id);
      if (zendeskSupportRequestMessageEditTextLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ZendeskActivityContactSupportMobileBinding((ConstraintLayout) rootView,
          toolbarContactSupportMobile, zendeskAppbarlayout, zendeskDescribeTheProblemLabel,
          zendeskHeaderText, zendeskScrollview, zendeskSupportProgressBar,
          zendeskSupportRequestIncludeDiagnostic, zendeskSupportRequestIssueDropdown,
          zendeskSupportRequestIssueDropdownLayout, zendeskSupportRequestLogs,
          zendeskSupportRequestLogsLayout, zendeskSupportRequestMessageEditText,
          zendeskSupportRequestMessageEditTextLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing header text produces
    // a message ending in :id/zendesk_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a break skipped the constructor, so no partly bound object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
