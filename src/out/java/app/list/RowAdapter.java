/*
 * Feeds a RecyclerView from a row list; after setItems, the first row is a
 * SupportContactState.NoPhoneEntry header, followed by one PhoneEntry per input item. setItems
 * rebuilds that list and refreshes the whole view. getItemViewType maps each entry to a
 * RowViewType code, onCreateViewHolder picks the holder class from that code, and binding hands
 * the entry, with this adapter as listener, to the holder. A recycled holder is unbound before the
 * base class recycles it.
 */
package app.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import en.n_2;

import app.settings.holder.ChinaModeViewHolder;
import app.settings.holder.PlaceholderViewHolder;

import holders.RowViewHolder;

import support.state.SupportContactState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class RowAdapter extends RecyclerView.Adapter implements RowViewHolder.RowHolderListener {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs; setItems replaces the list as a
     * whole instead of editing it.
     */
    private List items = new ArrayList();
    private RowEventListener listener;


    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        n_2.f(parent, "parent");
        // Only header code 0 yields a PlaceholderViewHolder; every other code, including item code
        // 1, gets a ChinaModeViewHolder.
        return viewType == RowViewType.HeaderType.instance.getViewType() ?
                (RowViewHolder) (new PlaceholderViewHolder(parent)) :
                (RowViewHolder) (new ChinaModeViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder hold, int position) {
        bindViewHolder((RowViewHolder) hold, position);
    }

    public void bindViewHolder(@NonNull RowViewHolder holder, int position) {
        n_2.f(holder, "holder");
        Object item = this.items.get(position);
        holder.bind(item, (RowViewHolder.RowHolderListener) this);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        unbindViewHolder((RowViewHolder) holder);
    }

    public void unbindViewHolder(@NonNull RowViewHolder holder) {
        n_2.f(holder, "holder");
        holder.unbind();
        super.onViewRecycled((RecyclerView.ViewHolder) holder);
    }

    @Override
    public int getItemViewType(int position) {
        // An entry of any other SupportContactState kind throws NoWhenBranchMatchedException, and
        // an entry that is not a SupportContactState fails on this cast.
        SupportContactState item = (SupportContactState) this.items.get(position);
        if (item instanceof SupportContactState.NoPhoneEntry) {
            return RowViewType.HeaderType.instance.getViewType();
        }
        if (item instanceof SupportContactState.PhoneEntry) {
            return RowViewType.ItemType.instance.getViewType();
        }
        throw new NoWhenBranchMatchedException();
    }

    public void setItems(@NonNull List items) {
        n_2.f(items, "items");
        // Capacity is one more than the input size because index 0 holds the header. For three
        // input items the list holds four rows, and input item i-1 feeds row i.
        ArrayList list = new ArrayList(items.size() + 1);
        int i = 0;
        for (int count = items.size() + 1; i < count; ++i) {
            Object newElement;
            if (i == 0) {
                newElement = SupportContactState.NoPhoneEntry.INSTANCE;
            } else {
                android.support.v4.media.session.b_2.a(items.get(i - 1));
                newElement = new SupportContactState.PhoneEntry(null);
            }
            list.add(newElement);
        }

        this.items = list;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final void setListener(@Nullable RowEventListener l) {
        this.listener = l;
    }

    public interface RowEventListener {
    }
}
