/*
 * Gives the support row typed references to six text entries: knowledge base, live chat, phone
 * support, mobile and TV contact support, and support site. The inflate overloads create the
 * layout and pass it to bind, which looks up the six views in that order. The first one missing
 * stops the lookup and is named in a NullPointerException, so all six IDs must stay in the layout.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewSupportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportRowKnowledgeBase;

  @NonNull
  public final TextView supportRowLiveChat;

  @NonNull
  public final TextView supportRowPhoneSupport;

  @NonNull
  public final TextView supportRowContactSupportMobile;

  @NonNull
  public final TextView supportRowContactSupportTv;

  @NonNull
  public final TextView supportRowSupportSite;

  private ZendeskViewSupportRowBinding(@NonNull LinearLayout rootView, @NonNull TextView supportRowKnowledgeBase, @NonNull TextView supportRowLiveChat, @NonNull TextView supportRowPhoneSupport, @NonNull TextView supportRowContactSupportMobile, @NonNull TextView supportRowContactSupportTv, @NonNull TextView supportRowSupportSite) {
    this.rootView = rootView;
    this.supportRowKnowledgeBase = supportRowKnowledgeBase;
    this.supportRowLiveChat = supportRowLiveChat;
    this.supportRowPhoneSupport = supportRowPhoneSupport;
    this.supportRowContactSupportMobile = supportRowContactSupportMobile;
    this.supportRowContactSupportTv = supportRowContactSupportTv;
    this.supportRowSupportSite = supportRowSupportSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewSupportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewSupportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row's own top view; a parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.zendesk_view_support_row, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewSupportRowBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it holds the failing one when a break leaves the
    // block. For example, if the first three are found but the mobile contact entry is not, the
    // message names zendesk_support_row_contact_support_mobile, and the TV and site entries are
    // never searched.
    int id;
    missingId: {
      id = R.id.zendesk_support_row_knowledge_base;
      // Each lookup is assigned to a TextView, so a view with the right ID but an unrelated type
      // throws ClassCastException instead of being treated as missing.
      TextView supportRowKnowledgeBase = rootView.findViewById(id);
      if (supportRowKnowledgeBase == null) {
        break missingId;
      }

      id = R.id.zendesk_support_row_live_chat;
      TextView supportRowLiveChat = rootView.findViewById(id);
      if (supportRowLiveChat == null) {
        break missingId;
      }

      id = R.id.zendesk_support_row_phone_support;
      TextView supportRowPhoneSupport = rootView.findViewById(id);
      if (supportRowPhoneSupport == null) {
        break missingId;
      }

      id = R.id.zendesk_support_row_contact_support_mobile;
      TextView supportRowContactSupportMobile = rootView.findViewById(id);
      if (supportRowContactSupportMobile == null) {
        break missingId;
      }

      id = R.id.zendesk_support_row_contact_support_tv;
      TextView supportRowContactSupportTv = rootView.findViewById(id);
      if (supportRowContactSupportTv == null) {
        break missingId;
      }

      id = R.id.zendesk_support_row_support_site;
      TextView supportRowSupportSite = rootView.findViewById(id);
      if (supportRowSupportSite == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass.
      return new ZendeskViewSupportRowBinding((LinearLayout) rootView, supportRowKnowledgeBase, supportRowLiveChat, supportRowPhoneSupport, supportRowContactSupportMobile, supportRowContactSupportTv, supportRowSupportSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
