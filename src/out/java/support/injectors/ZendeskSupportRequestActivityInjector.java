/*
 * Sets the view model factory on the support request activity.
 */
package support.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity;

import fl.MembersInjector;

public abstract class ZendeskSupportRequestActivityInjector implements MembersInjector<ZendeskSupportRequestActivity> {

    /**
     * Writes the field directly; a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(ZendeskSupportRequestActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
