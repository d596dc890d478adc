/*
 * Supplies a static injection hook that writes the given view-model factory directly into the
 * activity's public viewModelFactory field, replacing any earlier value.
 */
package injection3;

import androidx.lifecycle.v0_2;

import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;

import fl.b_2;

public abstract class ContactSupportMobileInjector implements b_2 {
    public static void injectViewModelFactory(
        ContactSupportMobileActivity instance,
        v0_2.b_2 viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
