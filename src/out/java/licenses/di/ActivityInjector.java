/*
 * Lets an activity receive its dependencies, with one method per activity type, implemented inside
 * LicensesComponent's injector factory.
 */
package licenses.di;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity;

public interface ActivityInjector {
    void injectWebView(CustomWebViewActivity ownerActivity);

    void injectLicenses(SoftwareLicensesActivity ownerActivity);
}
