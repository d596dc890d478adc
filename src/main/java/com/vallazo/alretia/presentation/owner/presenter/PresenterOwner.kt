package com.vallazo.alretia.presentation.owner.presenter

interface PresenterOwner {
    /**
     * Binds the view to the presenter; called on every resume.
     */
    fun bindPresenter()
}
