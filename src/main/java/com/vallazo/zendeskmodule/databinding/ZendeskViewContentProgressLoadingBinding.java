/*
 * Gives a loading view typed access to its message text. Only bind is offered, so the caller
 * inflates the layout and passes its root in. A missing message view ends in a
 * NullPointerException naming its ID.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewContentProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageView;

  private ZendeskViewContentProgressLoadingBinding(@NonNull View rootView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewContentProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zendesk_content_progress_loading_message;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // The root stays a plain View, so any root type is accepted; only the message view must
      // exist.
      return new ZendeskViewContentProgressLoadingBinding((View) rootView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
