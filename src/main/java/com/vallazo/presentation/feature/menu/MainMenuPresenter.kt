/*
 * Menu presenter with an attachable view and a start that does nothing.
 */
package com.vallazo.presentation.feature.menu

class MainMenuPresenter : MainMenuContract.Presenter {
    override var view: MainMenuContract.View? = null

    override fun start() {}
}
