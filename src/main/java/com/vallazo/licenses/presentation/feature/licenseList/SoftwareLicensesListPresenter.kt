package com.vallazo.licenses.presentation.feature.licenseList

import android.webkit.URLUtil
import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.disposables.Disposable

class SoftwareLicensesListPresenter(
    private val obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesContract.Interactor
) : SoftwareLicensesListContract.Presenter {

    override var view: SoftwareLicensesListContract.View? = null

    private var disposable: Disposable? = null

    /**
     * Without any license to show the screen is left.
     */
    override fun start() {
        disposable = obtainSoftwareLicensesInteractor.execute()
            .subscribe({ view?.showLicenses(it) }, { view?.navigateBack() })
    }

    /**
     * A website that is no URL is named in an error instead of being opened.
     */
    override fun onLicenseClicked(license: SoftwareLicense) {
        if (URLUtil.isValidUrl(license.website)) {
            view?.openWebsite(license.website)
        } else {
            view?.showWebsite(license.website)
        }
    }

    override fun unbind() {
        disposable?.dispose()
        super.unbind()
    }
}
