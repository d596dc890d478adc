/*
 * Dagger member-injection support: the static injectPresenter stores the supplied StateHolder
 * straight into the activity's presenter field, replacing any earlier value.
 */
package presenter.binding;

import com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerActivity;

import dagger.MembersInjector;

import flow.StateHolder;

public abstract class PresenterBinder implements MembersInjector<PresenterOwnerActivity> {

    public static void injectPresenter(PresenterOwnerActivity presenterOwnerActivity, StateHolder presenter) {
        presenterOwnerActivity.presenter = presenter;
    }

}
