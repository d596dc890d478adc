/*
 * Gives a main menu tile typed access to its icon and title. There is no inflate, so callers pass
 * an already inflated root to bind. bind finds the icon, then the title, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewMainMenuTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ZendeskViewMainMenuTileBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewMainMenuTileBinding bind(@NonNull View rootView) {
    // id names the failing lookup in the message after the block.
    int id;
    missingId: {
      id = R.id.zendesk_main_menu_tile_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.zendesk_main_menu_tile_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Because it is kept as a plain View, the root may be of any type; only the icon and title
      // are required.
      return new ZendeskViewMainMenuTileBinding((View) rootView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
