/*
 * Binds the licence-fetch interactor contract to ObtainSoftwareLicensesInteractor, fed by the
 * graph's SoftwareLicenseeRepository, which RepositoryModule builds as an
 * InputSoftwareLicenseeRepository around the host's Maybe.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract
import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesInteractor
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    @Provides
    fun providesObtainSoftwareLicensesInteractor(softwareLicenseeRepository: SoftwareLicenseeRepository): ObtainSoftwareLicensesContract.Interactor =
        ObtainSoftwareLicensesInteractor(softwareLicenseeRepository)
}
