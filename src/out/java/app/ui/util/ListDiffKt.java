/*
 * Computes a DiffUtil diff between two lists and dispatches the resulting item events to a
 * RecyclerView adapter, instead of refreshing the whole list.
 */
package app.ui.util;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import en.Intrinsics;

import java.util.List;

public abstract class ListDiffKt {
    public static final void diffAndDispatch(RecyclerView.Adapter adapter, final List oldList, final List newList) {
        Intrinsics.f(adapter, "<this>");
        Intrinsics.f(oldList, "oldList");
        Intrinsics.f(newList, "newList");
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int i, int i2) {
                // Item identity is judged by hashCode alone, with null counted as 0. Two different
                // items with equal hashes are therefore treated as the same item and only compared
                // by areContentsTheSame.
                Object obj = oldList.get(i);
                int oldHash = obj != null ? obj.hashCode() : 0;
                Object obj2 = newList.get(i2);
                return oldHash == (obj2 != null ? obj2.hashCode() : 0);
            }

            @Override
            public boolean areContentsTheSame(int i, int i2) {
                Object obj = oldList.get(i);
                // A null old item never matches, even when the new item is also null. Two nulls
                // therefore count as the same item with different contents.
                return obj != null ? obj.equals(newList.get(i2)) : false;
            }
        }).dispatchUpdatesTo(adapter);
    }
}
