/*
 * Wraps the Maybe<List<SoftwareLicense>> that InputModule supplies in an
 * InputSoftwareLicenseeRepository, which InteractorModule then hands to the licence interactor.
 */
package com.vallazo.licenses.presentation.di.module

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import com.vallazo.licenses.data.repository.InputSoftwareLicenseeRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Maybe

@Module
class RepositoryModule {

    @Provides
    fun providesSoftwareLicenseeRepository(softwareLicenses: Maybe<List<SoftwareLicense>>): SoftwareLicenseeRepository =
        InputSoftwareLicenseeRepository(softwareLicenses)
}
