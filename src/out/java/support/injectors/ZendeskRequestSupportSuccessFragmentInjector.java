/*
 * Sets the view model factory on the request success fragment.
 */
package support.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;

import fl.MembersInjector;

public abstract class ZendeskRequestSupportSuccessFragmentInjector implements MembersInjector<ZendeskRequestSupportSuccessFragment> {

    /**
     * Writes the field directly, so a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(ZendeskRequestSupportSuccessFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
