package com.telvedex.app.presentation.owner.presenter

/**
 * The presenter must be assigned by bindPresenter before it is used.
 */
interface PresenterOwner {
    /**
     * Binds presenter
     */
    fun bindPresenter()

    /**
     * Checks if the presenter is initialized
     *
     * @return [Boolean] value if the presenter was initialized
     */
    fun isPresenterInitialized(): Boolean
}
