/*
 * Gives typed access to the list screen's empty text, loading bar, RecyclerView,
 * SwipeRefreshLayout and Toolbar under a ConstraintLayout root. inflate creates the listScreen
 * layout and passes its root to bind, and bind can also be used alone on a view inflated
 * elsewhere. Every field is non-null once construction succeeds, because bind builds an instance
 * only after all five lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ListScreenBinding {
    public final TextView emptyView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    private final ConstraintLayout rootView;

    private ListScreenBinding(ConstraintLayout rootView, TextView emptyView, ProgressBar loadingBar, RecyclerView listView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // Produces a detached root with no parent layout params, so the caller must add getRoot to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so the view is attached only through the addView below, after
        // parent has supplied layout params. A null parent with attachToParent set to true throws
        // NullPointerException there.
        View view = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListScreenBinding bind(View rootView) {
        // Views are checked in the order empty, loading, list, refresh, toolbar. The first null
        // stops the chain, and id then names that view; for instance, the message names
        // listRefresh if only the swipe layout is absent.
        int id = ViewIds.listEmpty;
        TextView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = ViewIds.listLoading;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar != null) {
                id = ViewIds.list;
                RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                if (listView != null) {
                    id = ViewIds.listRefresh;
                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        // This is the same toolbar ID that ConnectScreenBinding looks up.
                        id = ViewIds.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new ListScreenBinding((ConstraintLayout) rootView, emptyView, loadingBar, listView, refreshLayout, toolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
