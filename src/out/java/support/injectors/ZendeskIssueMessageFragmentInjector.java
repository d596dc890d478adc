/*
 * Sets the view model factory on the issue message fragment.
 */
package support.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;

import fl.MembersInjector;

public abstract class ZendeskIssueMessageFragmentInjector implements MembersInjector<ZendeskIssueMessageFragment> {

    /**
     * Plain field write; a null factory is stored as given.
     */
    public static void injectViewModelFactory(ZendeskIssueMessageFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
