/*
 * Binds BillingCredentialsValidator through its no-argument constructor, and each injection gets a
 * new validator.
 */
package com.telvedex.app.presentation.di.module

import com.telvedex.app.domain.validator.BillingCredentialsValidator
import dagger.Module
import dagger.Provides

@Module
class ValidatorModule {

    @Provides
    fun providesBillingCredentialsValidator(): BillingCredentialsValidator = BillingCredentialsValidator()
}
