/*
 * Writes the given BaseViewPresenter straight into the presenter field of a
 * PresenterOwnerActivity, replacing any earlier value, with no checks of its own.
 */
package app.owner;

import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity;
import dagger.MembersInjector;
import presenter.BaseViewPresenter;

public abstract class OwnerActivityInjector implements MembersInjector {

    public static void injectPresenter(PresenterOwnerActivity instance,
                                       BaseViewPresenter presenter) {
        instance.presenter = presenter;
    }
}
