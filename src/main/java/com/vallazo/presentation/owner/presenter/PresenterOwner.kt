package com.vallazo.presentation.owner.presenter

/**
 * A screen that binds its injected presenter to itself when it resumes.
 */
interface PresenterOwner {
    fun bindPresenter()
}
