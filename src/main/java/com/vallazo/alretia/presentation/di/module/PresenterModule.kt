/*
 * Assembles the single presenter for the AlreTia feature from the seven interactor contracts bound
 * in InteractorModule. The presenter is scoped with PerPresentation, so Dagger builds it once per
 * component of that scope and reuses it across injections. The interactors it receives are
 * unscoped and are created fresh for that one construction.
 */
package com.vallazo.alretia.presentation.di.module

import com.vallazo.alretia.application.interactor.AppSelectedContract
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract
import com.vallazo.alretia.application.interactor.GetAllAppsListContract
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract
import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract
import com.vallazo.alretia.presentation.di.scope.PerPresentation
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaContract
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaPresenter

import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    @PerPresentation
    @Provides
    fun providesAlreTiaPresenter(
        getAllAppsListInteractor: GetAllAppsListContract.Interactor,
        appSelectedInteractor: AppSelectedContract.Interactor,
        searchAppsByNameInteractor: SearchAppsByNameContract.Interactor,
        searchAppsByPackageInteractor: SearchAppsByPackageContract.Interactor,
        applyFilterToAppsInteractor: ApplyFilterToAppsContract.Interactor,
        getApplicableFiltersAppsInteractor: GetApplicableFiltersAppsContract.Interactor,
        multipleAppsSelectedInteractor: MultipleAppsSelectedContract.Interactor
    ): AlreTiaContract.Presenter {
        // The seven interactors are passed positionally, so their order here must follow the
        // parameter order of AlreTiaPresenter's constructor.
        return AlreTiaPresenter(
            getAllAppsListInteractor,
            appSelectedInteractor,
            searchAppsByNameInteractor,
            searchAppsByPackageInteractor,
            applyFilterToAppsInteractor,
            getApplicableFiltersAppsInteractor,
            multipleAppsSelectedInteractor
        )
    }
}
