/*
 * Per-activity injector for the licence list and web view screens; CustomWebViewActivity calls
 * inject from onCreate once its layout is set.
 */
package com.vallazo.licenses.presentation.di.component

import com.vallazo.licenses.presentation.di.module.ActivityModule
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface ViewComponent {
    fun inject(softwareLicensesActivity: SoftwareLicensesActivity)
    fun inject(customWebViewActivity: CustomWebViewActivity)
}
