/*
 * Binds the support main-menu layout to typed references for its banner, seven menu tiles, three
 * text views, three guidelines and a nested row container. Either inflate overload builds the tree
 * and passes its root to bind. bind looks each view up by id, wraps the row container in its own
 * ZendeskViewSupportRowBinding, and stores the results in final fields. Unlike the contact-support
 * binding, the root is kept as a plain View. Three references, the help text and the h50 and v75
 * guidelines, may be null while all others must exist, so callers must null-check those three
 * before use.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vallazo.presentation.widget.ZendeskMainMenuTileView;
import com.vallazo.zendeskmodule.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ZendeskFragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View mainMenuFragmentBanner;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton;

  @NonNull
  public final TextView mainMenuFragmentFindFixTextView;

  /**
   * Null when the inflated layout has no help text view, because bind does not require it.
   */
  @Nullable
  public final TextView mainMenuFragmentHelpTextView;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentLiveChatButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton;

  /**
   * Holds the nested binding, not the bare container view, so callers reach the row's children
   * through this object's fields.
   */
  @NonNull
  public final ZendeskViewSupportRowBinding mainMenuFragmentRowItemsLayout;

  @NonNull
  public final TextView mainMenuFragmentSearchAnswersTextView;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton;

  /**
   * Null when the inflated layout has no h50 guideline.
   */
  @Nullable
  public final Guideline zendeskGuidelineH50;

  @NonNull
  public final Guideline zendeskGuidelineV50;

  /**
   * Null when the inflated layout has no v75 guideline.
   */
  @Nullable
  public final Guideline zendeskGuidelineV75;

  /**
   * Arguments are positional, with seven ZendeskMainMenuTileView parameters and three nullable
   * slots. Reordering would compile, yet misassign tiles, so this order must stay matched with the
   * call at the end of bind.
   */
  private ZendeskFragmentMainMenuBinding(@NonNull View rootView,
      @NonNull View mainMenuFragmentBanner,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton,
      @NonNull TextView mainMenuFragmentFindFixTextView, @Nullable TextView mainMenuFragmentHelpTextView,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentLiveChatButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton,
      @NonNull ZendeskViewSupportRowBinding mainMenuFragmentRowItemsLayout,
      @NonNull TextView mainMenuFragmentSearchAnswersTextView,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton,
      @Nullable Guideline zendeskGuidelineH50, @NonNull Guideline zendeskGuidelineV50,
      @Nullable Guideline zendeskGuidelineV75) {
    this.rootView = rootView;
    this.mainMenuFragmentBanner = mainMenuFragmentBanner;
    this.mainMenuFragmentContactSupportMobileButton = mainMenuFragmentContactSupportMobileButton;
    this.mainMenuFragmentContactSupportTvButton = mainMenuFragmentContactSupportTvButton;
    this.mainMenuFragmentFindFixTextView = mainMenuFragmentFindFixTextView;
    this.mainMenuFragmentHelpTextView = mainMenuFragmentHelpTextView;
    this.mainMenuFragmentKnowledgeBaseButton = mainMenuFragmentKnowledgeBaseButton;
    this.mainMenuFragmentLiveChatButton = mainMenuFragmentLiveChatButton;
    this.mainMenuFragmentPhoneSupportMobileButton = mainMenuFragmentPhoneSupportMobileButton;
    this.mainMenuFragmentPhoneSupportTvButton = mainMenuFragmentPhoneSupportTvButton;
    this.mainMenuFragmentRowItemsLayout = mainMenuFragmentRowItemsLayout;
    this.mainMenuFragmentSearchAnswersTextView = mainMenuFragmentSearchAnswersTextView;
    this.mainMenuFragmentSupportSiteButton = mainMenuFragmentSupportSiteButton;
    this.zendeskGuidelineH50 = zendeskGuidelineH50;
    this.zendeskGuidelineV50 = zendeskGuidelineV50;
    this.zendeskGuidelineV75 = zendeskGuidelineV75;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root exactly as passed to bind, without any cast.
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so the returned view is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.zendesk_fragment_main_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view; id then names it in the error.
    // Views that exist only in some layout variants may be null.
    int id;
    // Lookup order decides which id is reported. For example, if both the banner and the live-chat
    // tile were absent, the error names main_menu_fragment_banner, because it is checked first.
    missingId: {
      id = R.id.main_menu_fragment_banner;
      View mainMenuFragmentBanner = rootView.findViewById(id);
      if (mainMenuFragmentBanner == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_contact_support_mobile_button;
      ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton = rootView.findViewById(id);
      if (mainMenuFragmentContactSupportMobileButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_contact_support_tv_button;
      ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton = rootView.findViewById(id);
      if (mainMenuFragmentContactSupportTvButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_find_fix_text_view;
      TextView mainMenuFragmentFindFixTextView = rootView.findViewById(id);
      if (mainMenuFragmentFindFixTextView == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_help_text_view;
      // No null check follows, so a missing help text is stored as null. id is overwritten here,
      // but the next required lookup overwrites it again before any break, so the error can never
      // name an optional view.
      TextView mainMenuFragmentHelpTextView = rootView.findViewById(id);

      id = R.id.main_menu_fragment_knowledge_base_button;
      ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton = rootView.findViewById(id);
      if (mainMenuFragmentKnowledgeBaseButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_live_chat_button;
      ZendeskMainMenuTileView mainMenuFragmentLiveChatButton = rootView.findViewById(id);
      if (mainMenuFragmentLiveChatButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_phone_support_mobile_button;
      ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton = rootView.findViewById(id);
      if (mainMenuFragmentPhoneSupportMobileButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_phone_support_tv_button;
      ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton = rootView.findViewById(id);
      if (mainMenuFragmentPhoneSupportTvButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_row_items_layout;
      View mainMenuFragmentRowItemsLayout = rootView.findViewById(id);
      if (mainMenuFragmentRowItemsLayout == null) {
        break missingId;
      }
      // The container view is handed to the row binding's own bind, and only the resulting binding
      // is kept and passed to the constructor.
      ZendeskViewSupportRowBinding binding_mainMenuFragmentRowItemsLayout = ZendeskViewSupportRowBinding.bind(mainMenuFragmentRowItemsLayout);

      id = R.id.main_menu_fragment_search_answers_text_view;
      TextView mainMenuFragmentSearchAnswersTextView = rootView.findViewById(id);
      if (mainMenuFragmentSearchAnswersTextView == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_support_site_button;
      ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton = rootView.findViewById(id);
      if (mainMenuFragmentSupportSiteButton == null) {
        break missingId;
      }

      id = R.id.zendesk_guideline_h50;
      // Optional, like the help text: no break, so a layout without it still binds.
      Guideline zendeskGuidelineH50 = rootView.findViewById(id);

      id = R.id.zendesk_guideline_v50;
      // This vertical guideline is required even though its two siblings are optional.
      Guideline zendeskGuidelineV50 = rootView.findViewById(id);
      if (zendeskGuidelineV50 == null) {
        break missingId;
      }

      id = R.id.zendesk_guideline_v75;
      // Optional and the last lookup, so construction follows directly with id no longer needed.
      Guideline zendeskGuidelineV75 = rootView.findViewById(id);

      // rootView is passed uncast, because the root field is typed View, so any root layout type
      // is accepted.
      return new ZendeskFragmentMainMenuBinding(rootView, mainMenuFragmentBanner,
          mainMenuFragmentContactSupportMobileButton, mainMenuFragmentContactSupportTvButton,
          mainMenuFragmentFindFixTextView, mainMenuFragmentHelpTextView,
          mainMenuFragmentKnowledgeBaseButton, mainMenuFragmentLiveChatButton,
          mainMenuFragmentPhoneSupportMobileButton, mainMenuFragmentPhoneSupportTvButton,
          binding_mainMenuFragmentRowItemsLayout, mainMenuFragmentSearchAnswersTextView,
          mainMenuFragmentSupportSiteButton, zendeskGuidelineH50, zendeskGuidelineV50,
          zendeskGuidelineV75);
    }
    // getResourceName gives the package:id/name form, so a missing banner yields a message ending
    // in :id/main_menu_fragment_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
