/*
 * Class marker annotation with source retention, so reflection cannot see it.
 */
package com.telvedex.app.application.interactor.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceInteractor
