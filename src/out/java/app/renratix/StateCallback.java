/*
 * Turns the result of one bulk selection update into view feedback, using the flag and presenter
 * captured when updateAppsSelection created it.
 */
package app.renratix;

import app.alretia.apps.FilteredAppsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateCallback extends Lambda implements Function1 {
    /**
     * True when created for selectApps and false for deselectApps. For example, deselectApps
     * followed by a Success result shows nothing.
     */
    final boolean selected;
    final AlreTiaPresenter presenter;

    public final void accept(FilteredAppsResult response) {
        // On Success, only a selection (the flag passed by selectApps) is confirmed to the view;
        // any other result shows the selection failure.
        if (response instanceof FilteredAppsResult.Success) {
            if (selected) {
                AlreTiaView value = presenter.getValue();
                if (value != null) {
                    value.showAppSelected();
                }
            }
        } else {
            // Reached for any result that is not a Success, whatever the flag, so a failed
            // deselection also shows failure. A null response lands here too, since instanceof is
            // false for null.
            AlreTiaView value = presenter.getValue();
            if (value != null) {
                value.showAppSelectionFailed();
            }
        }
    }

    StateCallback(boolean selected, AlreTiaPresenter presenter) {
        super(1);
        this.selected = selected;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        accept((FilteredAppsResult) obj);
        return Unit.INSTANCE;
    }
}
