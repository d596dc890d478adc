/*
 * Drives a RecyclerView of application entries whose list lives in an observable delegate.
 * Assigning a new list through setApplicationInfoList triggers the delegate's change callback,
 * which hands the old and new lists to ListDiffKt.diffAndDispatch so the adapter is told what
 * differs. Each row is inflated into an AppViewHolder that gets this adapter as its
 * AppSwitchListener, so toggling a row calls back into setItemEnabled. enableAll and disableAll
 * change each item's AlreTiaState in place and then request a full rebind.
 */
package app.ui.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import app.alretia.ApplicationInfoModel;
import app.alretia.AlreTiaState;

import app.ui.util.ListDiffKt;

import dn.p_2;

import en.Intrinsics;
import en.MutablePropertyReference1Impl;
import en.Reflection;

import hn.Delegates;
import hn.ObservableProperty;
import hn.ReadWriteProperty;

import java.util.List;

import ln.KProperty;

import rm.CollectionsKt;

public final class AppListAdapter extends RecyclerView.Adapter implements AppSwitchListener {
    private final p_2 onItemClick;

    private final ReadWriteProperty applicationInfos;

    /**
     * Property reference for applicationInfoList, passed as the KProperty argument on every
     * delegate get and set; it is the array's only entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.e(new MutablePropertyReference1Impl(AppListAdapter.class, "applicationInfoList", "getApplicationInfoList()Ljava/util/List;", 0))};

    public AppListAdapter(p_2 onItemClick) {
        Intrinsics.f(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        Delegates delegates = Delegates.INSTANCE;
        List initialList = CollectionsKt.l();
        // Starts from an empty list; the override c runs after each set with the previous and new
        // lists, so the diff is taken against what the rows were showing.
        applicationInfos = new ObservableProperty(initialList) {
            @Override
            protected void c(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.f(property, "property");

                List newList = (List) newValue;
                List oldList = (List) oldValue;
                ListDiffKt.diffAndDispatch(AppListAdapter.this, oldList, newList);
            }
        };
    }

    public final void setApplicationInfoList(List<ApplicationInfoModel> list) {
        Intrinsics.f(list, "<set-?>");

        applicationInfos.setValue(this, delegatedProperties[0], list);
    }

    @Override
    public void setItemEnabled(int position, boolean isChecked) {
        ApplicationInfoModel applicationInfo = (ApplicationInfoModel) CollectionsKt.j0(getApplicationInfoList(), position);
        // When no item is found nothing changes; otherwise the model is mutated in place and no
        // notify call follows, so no row is rebound.
        if (applicationInfo != null) {
            applicationInfo.setAlreTiaState(isChecked ? AlreTiaState.ENABLED : AlreTiaState.DISABLED);
        }
    }

    public final void disableAll() {
        for (ApplicationInfoModel applicationInfoModel : getApplicationInfoList()) {
            applicationInfoModel.setAlreTiaState(AlreTiaState.DISABLED);
        }
        // Items were mutated in place without calling setValue, so the diff callback never runs; a
        // full rebind is requested instead.
        notifyDataSetChanged();
    }

    public final List<ApplicationInfoModel> getApplicationInfoList() {
        return (List) applicationInfos.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return getApplicationInfoList().size();
    }

    public void bindItem(AppViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        holder.bind(getApplicationInfoList().get(position), position, onItemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((AppViewHolder) viewHolder, i);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.f(parent, "parent");
        // attachToRoot is false so the view gets the parent's layout params while the RecyclerView
        // itself adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.applicationItem, parent, false);
        Intrinsics.e(view, "inflate(...)");
        // The adapter is passed as the AppSwitchListener so row toggles reach setItemEnabled.
        return new AppViewHolder(view, this);
    }

    public final void enableAll() {
        for (ApplicationInfoModel applicationInfoModel : getApplicationInfoList()) {
            applicationInfoModel.setAlreTiaState(AlreTiaState.ENABLED);
        }
        notifyDataSetChanged();
    }
}
