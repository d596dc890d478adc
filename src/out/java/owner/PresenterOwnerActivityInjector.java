/*
 * Writes the presenter straight into the activity's field, replacing any earlier value on each
 * call; the class carries only this static method.
 */
package owner;

import com.vallazo.presentation.owner.presenter.PresenterOwnerActivity;

import fl.b_2;

import ownerpresenter.OwnerPresenter;

public abstract class PresenterOwnerActivityInjector implements b_2 {
    public static void injectPresenter(PresenterOwnerActivity instance, OwnerPresenter presenter) {
        instance.presenter = presenter;
    }
}
