/*
 * Sets the view model factory on the diagnostic fragment.
 */
package support.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;

import fl.MembersInjector;

public abstract class ZendeskDiagnosticFragmentInjector implements MembersInjector<ZendeskDiagnosticFragment> {

    /**
     * Writes the field directly without checks; a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(ZendeskDiagnosticFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
