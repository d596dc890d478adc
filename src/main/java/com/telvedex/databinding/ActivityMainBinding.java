/*
 * Gives typed access to the views of the activity_main layout, whose ConstraintLayout root holds
 * connect and location buttons, a map progress bar, a location label, a toolbar, a fade overlay
 * and an included IP view. bind resolves each view by id and hands the included view to
 * ViewMainIpBinding.bind, so its inner views are reached through the viewMainIp field. A missing
 * id aborts binding with a NullPointerException naming that id. Both inflate overloads end in
 * bind.
 */
package com.telvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telvedex.R;
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connectButton;

  /**
   * The same object as the root view, exposed under a public name; bind assigns the root to it
   * without an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fadeOverlay;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final MapLocationProgressBar locationMapProgressBar;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a View, built in bind from the included layout's root.
   */
  @NonNull
  public final ViewMainIpBinding viewMainIp;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fadeOverlay, @NonNull MaterialButton locationButton,
      @NonNull MapLocationProgressBar locationMapProgressBar, @NonNull TextView locationTextView,
      @NonNull Toolbar toolbar, @NonNull ViewMainIpBinding viewMainIp) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.container = container;
    this.fadeOverlay = fadeOverlay;
    this.locationButton = locationButton;
    this.locationMapProgressBar = locationMapProgressBar;
    this.locationTextView = locationTextView;
    this.toolbar = toolbar;
    this.viewMainIp = viewMainIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.connect_button;
      MaterialButton connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the container is the root itself. The cast
      // succeeds only for a ConstraintLayout root, and a wrong type throws ClassCastException
      // before the later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fadeOverlay;
      FrameLayout fadeOverlay = rootView.findViewById(id);
      if (fadeOverlay == null) {
        break missingId;
      }

      id = R.id.location_button;
      MaterialButton locationButton = rootView.findViewById(id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_map_progress_bar;
      // findViewById returns its generic type, so assigning the result to MapLocationProgressBar
      // casts it; a view of another class under this id throws ClassCastException on this line.
      MapLocationProgressBar locationMapProgressBar = rootView.findViewById(id);
      if (locationMapProgressBar == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewMainIp;
      // Found as a plain View, since only its presence is checked here; its inner views are
      // resolved by ViewMainIpBinding.bind on the next line.
      View viewMainIp = rootView.findViewById(id);
      if (viewMainIp == null) {
        break missingId;
      }
      ViewMainIpBinding binding_viewMainIp = ViewMainIpBinding.bind(viewMainIp);

      return new ActivityMainBinding((ConstraintLayout) rootView, connectButton, container,
          fadeOverlay, locationButton, locationMapProgressBar, locationTextView, toolbar,
          binding_viewMainIp);
    }
    // id still holds the last id tried. For example, a missing toolbar is reported by its id even
    // though the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
