/*
 * Pairs the main menu's view and presenter, which add nothing to BaseContract's members.
 */
package com.vallazo.presentation.feature.menu

import com.vallazo.presentation.feature.BaseContract

interface MainMenuContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View>
}
