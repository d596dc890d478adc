/*
 * Writes the presenter straight into the fragment's field, replacing any earlier value on each
 * call; the class carries only this static method.
 */
package owner;

import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment;

import fl.b_2;

import ownerpresenter.OwnerPresenter;

public abstract class PresenterOwnerFragmentInjector implements b_2 {
    public static void injectPresenter(PresenterOwnerFragment instance, OwnerPresenter presenter) {
        instance.presenter = presenter;
    }
}
