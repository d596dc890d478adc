/*
 * Declares the Dagger subcomponent that fills the injected members of the support module's
 * activities and fragments, with one inject overload for each screen class. A screen gets an
 * instance from ZendeskInjector.initViewComponent(this) and must call inject before it uses any
 * injected field. ActivityModule, built around that activity, supplies the activity-level
 * bindings. Every other binding comes from the parent component that this subcomponent is created
 * from.
 */
package com.vallazo.presentation.di.component

import com.vallazo.presentation.di.module.ActivityModule
import com.vallazo.presentation.feature.menu.ZendeskMainMenuFragment
import com.vallazo.presentation.feature.menu.ZendeskModuleMainMenuActivity
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {
    /**
     * Dagger injects only the members of the declared parameter type, so a subclass passed to an
     * overload gets only that class's fields set.
     */
    fun inject(activity: ZendeskModuleMainMenuActivity)
    fun inject(fragment: ZendeskMainMenuFragment)
    fun inject(activity: ContactSupportMobileActivity)
    fun inject(activity: ZendeskPhoneSupportActivity)
    fun inject(activity: ZendeskModuleQrContactSupportActivity)
    fun inject(activity: ZendeskSupportRequestActivity)
    fun inject(fragment: ZendeskSelectIssueFragment)
    fun inject(fragment: ZendeskIssueMessageFragment)
    fun inject(fragment: ZendeskDiagnosticFragment)
    fun inject(fragment: ZendeskRequestSupportSuccessFragment)
}
