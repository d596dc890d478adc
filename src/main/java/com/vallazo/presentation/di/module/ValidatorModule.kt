/*
 * Supplies a new SupportRequestValidator per injection; the create-support-request interactor
 * receives it.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.value.validator.SupportRequestValidator
import dagger.Module
import dagger.Provides

@Module
class ValidatorModule {

    @Provides
    fun providesSupportRequestValidator(): SupportRequestValidator = SupportRequestValidator()
}
