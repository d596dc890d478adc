/*
 * Row holder for the SupportContactState list that uses the china mode row layout. bind acts only
 * on PhoneEntry items: it keeps the latest one in currentItem and prepares itemView through
 * ItemViewHelper. onUnbind calls e() on the disposable created in the constructor.
 */
package app.settings.holder;

import android.view.ViewGroup;

import en.Intrinsics;

import java.util.Locale;

import ui.resources.LayoutResourceIds;

import ng.ItemViewHelper;

import pe.RowViewHolder;

import pl.Disposable;
import pl.c_2;

import support.state.SupportContactState;

public final class ChinaModeViewHolder extends RowViewHolder<SupportContactState> {

    /**
     * Set once in the constructor from c_2.a() and never reassigned, so every onUnbind call
     * reaches the same instance.
     */
    private Disposable disposables;
    private SupportContactState.PhoneEntry currentItem;

    public ChinaModeViewHolder(ViewGroup parent) {
        super(parent, LayoutResourceIds.chinaModeRow);
        Intrinsics.f(parent, "parent");
        disposables = c_2.a();
    }

    @Override
    public void bind(SupportContactState item, RowViewHolder.RowHolderListener listener) {
        Intrinsics.f(item, "item");
        // An item of any other SupportContactState type falls through, leaving both the view and
        // currentItem unchanged.
        if (item instanceof SupportContactState.PhoneEntry) {
            SupportContactState.PhoneEntry phoneEntry = (SupportContactState.PhoneEntry) item;
            if (phoneEntry != null) {
                currentItem = phoneEntry;

                ItemViewHelper.setup(itemView);

                String language = Locale.US.getLanguage();
                SupportContactState.PhoneEntry storedItem = currentItem;
                if (storedItem == null) {
                    Intrinsics.s("item");
                    storedItem = null;
                }
                storedItem.getContactSupportPhoneEntry();
                throw null;
            }
        }
    }

    @Override
    public void onUnbind() {
        disposables.e();
    }
}
