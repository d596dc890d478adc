/*
 * Binds the map-location progress layout into one object that holds direct references to its
 * views, so callers skip repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks up seven child views by id under a ConstraintLayout root, in a fixed order, and stops at
 * the first one it cannot find. The binding only holds references, and getRoot returns the same
 * root that was passed to bind.
 */
package com.telvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvedex.R;
import com.telvedex.widget.SupportProgressBar;

public final class ViewMapLocationProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView countryFlagPin;

  @NonNull
  public final FrameLayout fadeContainer;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final SupportProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Guideline progressGuideline;

  private ViewMapLocationProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView countryFlagPin, @NonNull FrameLayout fadeContainer,
      @NonNull ImageView imageMap, @NonNull FrameLayout locationContainer,
      @NonNull SupportProgressBar progressBar, @NonNull FrameLayout progressContainer,
      @NonNull Guideline progressGuideline) {
    this.rootView = rootView;
    this.countryFlagPin = countryFlagPin;
    this.fadeContainer = fadeContainer;
    this.imageMap = imageMap;
    this.locationContainer = locationContainer;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressGuideline = progressGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLocationProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLocationProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand keeps the returned View as the layout's own
    // root. With true, inflate would return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.view_map_location_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLocationProgressbarBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed. The block returns a binding only when all seven views are found.
    missingId: {
      id = R.id.country_flag_pin;
      SimpleDraweeView countryFlagPin = rootView.findViewById(id);
      if (countryFlagPin == null) {
        break missingId;
      }

      id = R.id.fade_container;
      FrameLayout fadeContainer = rootView.findViewById(id);
      if (fadeContainer == null) {
        break missingId;
      }

      id = R.id.image_map;
      ImageView imageMap = rootView.findViewById(id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.location_container;
      FrameLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SupportProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_guideline;
      Guideline progressGuideline = rootView.findViewById(id);
      if (progressGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child id is found.
      return new ViewMapLocationProgressbarBinding((ConstraintLayout) rootView, countryFlagPin,
          fadeContainer, imageMap, locationContainer, progressBar, progressContainer,
          progressGuideline);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the exception
    // names the view, for example the image_map entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
