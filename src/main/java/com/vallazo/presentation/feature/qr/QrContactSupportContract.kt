/*
 * Pairs the QR screen's view and presenter; neither adds anything to BaseContract.
 */
package com.vallazo.presentation.feature.qr

import com.vallazo.presentation.feature.BaseContract

interface QrContactSupportContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View>
}
