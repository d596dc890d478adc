/*
 * Holds the scoped component factory inside an AndroidX ViewModel, so it is kept across activity
 * recreation and dropped when the owning scope clears. ComponentHolder reads and fills it through
 * Factory.get.
 */
package app.di;

import androidx.appcompat.app.d_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y0_2;

import app.di2.ScopedComponentFactory;

public final class ComponentHolderViewModel extends ViewModel {
    public static final Factory Factory = new Factory();
    private ScopedComponentFactory component;

    @Override
    protected void onCleared() {
        // Drops the factory when the ViewModel store clears this model, so the scoped graph is no
        // longer held.
        component = null;
        super.onCleared();
    }

    public final ScopedComponentFactory getComponent() {
        return component;
    }

    public final void setComponent(ScopedComponentFactory component) {
        this.component = component;
    }

    public static final class Factory {
        private Factory() {}

        public final ComponentHolderViewModel get(d_2 context) {
            return (ComponentHolderViewModel) y0_2.a(context).a(ComponentHolderViewModel.class);
        }
    }
}
