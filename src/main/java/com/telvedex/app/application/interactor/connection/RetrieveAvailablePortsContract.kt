/*
 * Declares the use case that returns the list of available ports once.
 */
package com.telvedex.app.application.interactor.connection

import com.telvedex.app.application.model.settings.Port
import io.reactivex.Single

interface RetrieveAvailablePortsContract {
    interface Interactor {
        fun execute(): Single<List<Port>>
    }
}
