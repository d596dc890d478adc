/*
 * Row holder for the SupportContactState list that only inflates the placeholder row layout. bind
 * checks the item for null and sets nothing, and onUnbind has nothing to release.
 */
package app.settings.holder;

import android.view.ViewGroup;

import en.Intrinsics;

import ui.resources.LayoutResourceIds;

import pe.RowViewHolder;

import support.state.SupportContactState;

public final class PlaceholderViewHolder extends RowViewHolder<SupportContactState> {

    public PlaceholderViewHolder(ViewGroup parent) {
        super(parent, LayoutResourceIds.placeholderRow);
        Intrinsics.f(parent, "parent");
    }

    @Override
    public void bind(SupportContactState item, RowViewHolder.RowHolderListener listener) {
        Intrinsics.f(item, "item");
    }

    @Override
    public void onUnbind() {
    }
}
