/*
 * Sets the view-model factory on a PopListActivity by writing its field directly through a static
 * helper.
 */
package poplist;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.presentation.features.pop.PopListActivity;

import fl.b_2;

public abstract class PopListInjector implements b_2 {
    public static void injectViewModelFactory(PopListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
