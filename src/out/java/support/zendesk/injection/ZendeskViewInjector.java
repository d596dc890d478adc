/*
 * Declares ten void methods, one per support screen class: five activities and five fragments,
 * each received as an already created instance. Nothing is returned, so any effect must land on
 * the passed object or inside the implementation. Each method has its own name instead of an
 * overload, so a call site selects the method by name. Adding a screen means adding a method here,
 * which every implementing class must then provide.
 */
package support.zendesk.injection;

import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment;
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity;
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity;

public interface ZendeskViewInjector {

    void injectContactSupportMobileActivity(ContactSupportMobileActivity activity);

    void injectRequestSupportSuccessFragment(ZendeskRequestSupportSuccessFragment fragment);

    void injectIssueMessageFragment(ZendeskIssueMessageFragment fragment);

    void injectSelectIssueFragment(ZendeskSelectIssueFragment fragment);

    void injectMainMenuFragment(ZendeskMainMenuFragment fragment);

    void injectSupportRequestActivity(ZendeskSupportRequestActivity activity);

    void injectModuleMainMenuActivity(ZendeskModuleMainMenuActivity activity);

    void injectPhoneSupportActivity(ZendeskPhoneSupportActivity activity);

    void injectModuleQrContactSupportActivity(ZendeskModuleQrContactSupportActivity activity);

    void injectDiagnosticFragment(ZendeskDiagnosticFragment fragment);
}
