/*
 * Declares a javax.inject scope annotation, kept at runtime, for marking scoped bindings.
 */
package com.telvedex.app.presentation.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
