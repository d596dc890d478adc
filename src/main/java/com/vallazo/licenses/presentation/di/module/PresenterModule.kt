/*
 * Supplies the two screen presenters: the list presenter takes the licence interactor from the
 * graph, and the web view presenter needs nothing. Both bindings are unscoped, so each injection
 * gets a fresh presenter with no view, and start does nothing visible until bind has run.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewContract
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewPresenter
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListPresenter
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    @Provides
    fun providesSoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesContract.Interactor): SoftwareLicensesListContract.Presenter =
        SoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor)

    @Provides
    fun providesCustomWebViewPresenter(): CustomWebViewContract.Presenter = CustomWebViewPresenter()
}
