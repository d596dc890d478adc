/*
 * Binds seven required children of a map overlay that is already inflated, under a
 * ConstraintLayout root: a SimpleDraweeView image, three FrameLayout containers, a marker
 * ImageView, a progress bar and a Guideline. There is no inflate method, so callers pass the root
 * to bind. bind returns a binding only when all seven lookups succeed, and throws otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvedex.widget.SupportProgressBar;

import app.res.ViewIds;

public final class MapOverlayBinding {
    public final SimpleDraweeView mapImage;
    /**
     * topContainer, bottomContainer and overlayContainer are all FrameLayout fields, so each one
     * is told apart only by the ID it was bound from.
     */
    public final FrameLayout topContainer;
    public final ImageView markerView;
    public final FrameLayout bottomContainer;
    public final SupportProgressBar progressBar;
    public final FrameLayout overlayContainer;
    public final Guideline guideline;

    private final ConstraintLayout rootView;

    private MapOverlayBinding(ConstraintLayout rootView, SimpleDraweeView mapImage, FrameLayout topContainer, ImageView markerView, FrameLayout bottomContainer, SupportProgressBar progressBar, FrameLayout overlayContainer, Guideline guideline) {
        this.rootView = rootView;
        this.mapImage = mapImage;
        this.topContainer = topContainer;
        this.markerView = markerView;
        this.bottomContainer = bottomContainer;
        this.progressBar = progressBar;
        this.overlayContainer = overlayContainer;
        this.guideline = guideline;
    }

    public static MapOverlayBinding bind(View rootView) {
        // Lookups run image, top container, marker, bottom container, progress, overlay container,
        // guideline, and id moves forward before each one. If the marker is missing, for example,
        // id is mapMarker when the chain ends, and the four later views are never searched.
        int id = ViewIds.mapImage;
        SimpleDraweeView mapImage = ViewBindings.findChildViewById(rootView, id);
        if (mapImage != null) {
            id = ViewIds.mapTopContainer;
            FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer != null) {
                id = ViewIds.mapMarker;
                ImageView markerView = ViewBindings.findChildViewById(rootView, id);
                if (markerView != null) {
                    id = ViewIds.mapBottomContainer;
                    FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
                    if (bottomContainer != null) {
                        id = ViewIds.mapProgress;
                        SupportProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = ViewIds.mapOverlayContainer;
                            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
                            if (overlayContainer != null) {
                                id = ViewIds.mapGuideline;
                                // A Guideline is also a View child of the ConstraintLayout, so it
                                // must carry the mapGuideline ID just like the visible views.
                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    // The root is cast to ConstraintLayout here, and any other
                                    // root type throws ClassCastException.
                                    return new MapOverlayBinding((ConstraintLayout) rootView, mapImage, topContainer, markerView, bottomContainer, progressBar, overlayContainer, guideline);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
