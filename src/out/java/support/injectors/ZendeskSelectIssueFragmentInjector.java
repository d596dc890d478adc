/*
 * Sets the view model factory on the issue selection fragment.
 */
package support.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;

import fl.MembersInjector;

public abstract class ZendeskSelectIssueFragmentInjector implements MembersInjector<ZendeskSelectIssueFragment> {

    /**
     * Plain field write with no checks; a null factory is stored.
     */
    public static void injectViewModelFactory(ZendeskSelectIssueFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
