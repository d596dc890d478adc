/*
 * The presenter drives the list screen through these calls: show the list, open a website that is
 * a valid URL, show one that is not, or leave the screen; row taps come back through
 * onLicenseClicked.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.presentation.feature.BaseContract

interface SoftwareLicensesListContract {

    interface View : BaseContract.View {
        fun showLicenses(licenses: List<SoftwareLicense>)
        fun showWebsite(website: String)
        fun openWebsite(website: String)
        fun navigateBack()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onLicenseClicked(license: SoftwareLicense)
    }
}
