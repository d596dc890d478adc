/*
 * Static call-through to InteractorModule's provider method; the caller supplies the repository,
 * so this class resolves nothing itself and each call builds a new
 * ObtainSoftwareLicensesInteractor.
 */
package com.vallazo.licenses.presentation.di.module;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract;
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository;

public final class InteractorModule_ProvidesObtainSoftwareLicensesInteractorFactory {
  public static ObtainSoftwareLicensesContract.Interactor providesObtainSoftwareLicensesInteractor(InteractorModule instance,
      SoftwareLicenseeRepository softwareLicenseeRepository) {
    return instance.providesObtainSoftwareLicensesInteractor(softwareLicenseeRepository);
  }
}
