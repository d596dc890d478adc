package com.velvivia.vpnsdk.sdk.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A scoping annotation that ties dependencies to the lifecycle of the SDK.
 * Within one lifecycle of the SDK only a single instance of each scoped object is used,
 * similar to a Singleton.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerLibrary
