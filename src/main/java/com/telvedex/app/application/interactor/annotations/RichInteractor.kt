/*
 * Class marker annotation with source retention, absent from compiled classes.
 */
package com.telvedex.app.application.interactor.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RichInteractor
