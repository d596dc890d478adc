package com.vallazo.alretia.presentation.di.module

import com.vallazo.alretia.implementation.output.DefaultAlreTiaMigrationService
import com.vallazo.alretia.implementation.output.DefaultWhitelistOutputRepo
import com.vallazo.alretia.implementation.output.AlreTiaMigrationContract
import com.vallazo.alretia.implementation.output.WhitelistOutputRepo
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository

import dagger.Module
import dagger.Provides

/**
 * Both services are built over the same AlreTiaRepository binding. Whether they share one
 * instance depends on how that repository is scoped.
 */
@Module
class OutputModule {

    /**
     * Unscoped: each injection gets a new migration service.
     */
    @Provides
    fun providesMigrationService(alreTiaRepository: AlreTiaRepository): AlreTiaMigrationContract.Service {
        return DefaultAlreTiaMigrationService(alreTiaRepository)
    }

    @Provides
    fun providesWhitelistOutputRepository(alreTiaRepository: AlreTiaRepository): WhitelistOutputRepo {
        return DefaultWhitelistOutputRepo(alreTiaRepository)
    }
}
