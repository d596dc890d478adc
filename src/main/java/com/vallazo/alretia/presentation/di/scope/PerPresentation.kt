/*
 * This is a runtime-retained Dagger scope, and PresentationComponent carries it.
 */
package com.vallazo.alretia.presentation.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPresentation
