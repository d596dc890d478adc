/*
 * Static call-through that builds a SoftwareLicensesListPresenter around the interactor the caller
 * passes; nothing is fetched here, because the presenter subscribes to the interactor only when
 * its start runs.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesListContract;

public final class PresenterModule_ProvidesSoftwareLicensesListPresenterFactory {
  public static SoftwareLicensesListContract.Presenter providesSoftwareLicensesListPresenter(PresenterModule instance,
      ObtainSoftwareLicensesContract.Interactor obtainSoftwareLicensesInteractor) {
    return instance.providesSoftwareLicensesListPresenter(obtainSoftwareLicensesInteractor);
  }
}
