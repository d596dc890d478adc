/*
 * Binds the connect screen layout: connect and disconnect buttons, a map container, a map location
 * progress bar, status text, a ComposeView, a toolbar and a nested stats block. inflate creates
 * the connectScreen layout and passes it to bind. bind checks eight children in order, then hands
 * the stats subtree to StatsBinding.bind, so a failure inside that block is raised by that class
 * with a stats ID. contentLayout and the private root refer to the same ConstraintLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvedex.app.presentation.features.connect.view.MapLocationProgressBar;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ConnectScreenBinding {
    public final MaterialButton connectButton;
    public final ConstraintLayout contentLayout;
    public final FrameLayout mapContainer;
    public final MaterialButton disconnectButton;
    public final MapLocationProgressBar progressBar;
    public final TextView statusView;
    public final ComposeView composeView;
    public final Toolbar toolbar;

    /**
     * Built from the view with the stats ID, so its own lookups search only inside that subtree.
     */
    public final StatsBinding statsBinding;

    private final ConstraintLayout rootView;

    private ConnectScreenBinding(ConstraintLayout rootView, MaterialButton connectButton, ConstraintLayout contentLayout, FrameLayout mapContainer, MaterialButton disconnectButton, MapLocationProgressBar progressBar, TextView statusView, ComposeView composeView, Toolbar toolbar, StatsBinding statsBinding) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.contentLayout = contentLayout;
        this.mapContainer = mapContainer;
        this.disconnectButton = disconnectButton;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.composeView = composeView;
        this.toolbar = toolbar;
        this.statsBinding = statsBinding;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConnectScreenBinding inflate(LayoutInflater inflater) {
        // Gives a detached root, so the caller must attach getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ConnectScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps attachment explicit. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View view = inflater.inflate(LayoutIds.connectScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConnectScreenBinding bind(View rootView) {
        int id = ViewIds.connectButton;
        MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
        if (connectButton != null) {
            // contentLayout is the root itself, not a child found by lookup. It is cast here,
            // right after the connect button is found, so a root that is not a ConstraintLayout
            // throws ClassCastException before any later lookup runs.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ViewIds.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer != null) {
                id = ViewIds.disconnectButton;
                MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
                if (disconnectButton != null) {
                    id = ViewIds.mapLocationProgress;
                    MapLocationProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ViewIds.connectStatus;
                        TextView statusView = ViewBindings.findChildViewById(rootView, id);
                        if (statusView != null) {
                            id = ViewIds.connectCompose;
                            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                            if (composeView != null) {
                                // This is the same toolbar ID that ListScreenBinding binds.
                                id = ViewIds.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = ViewIds.stats;
                                    // The stats view is found as a plain View so that StatsBinding
                                    // can check its own children. If it is absent, the error names
                                    // the stats ID.
                                    View statsView = ViewBindings.findChildViewById(rootView, id);
                                    if (statsView != null) {
                                        StatsBinding stats = StatsBinding.bind(statsView);
                                        // contentLayout is passed twice, once as the private root
                                        // and once as the public field.
                                        return new ConnectScreenBinding(contentLayout, connectButton, contentLayout, mapContainer, disconnectButton, progressBar, statusView, composeView, toolbar, stats);
                                    }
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
