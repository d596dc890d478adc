/*
 * Sends user comments to support, optionally appending diagnostics from the diagnostics provider
 * first. Blank comments fail at once with EmptyCommentsFailure, before either provider is called.
 */
package com.vallazo.application.interactor

import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import io.reactivex.Completable

class SendCommentsInteractor(
    private val supportProvider: ContactSupportProvider,
    private val diagnosticsPathProvider: DiagnosticsPathProvider
) :
    SendCommentsContract.Interactor {

    override fun execute(comments: String, includeLogs: Boolean): Completable {
        if (comments.isBlank()) {
            return Completable.error(SendCommentsContract.EmptyCommentsFailure())
        }

        return if (includeLogs) {
            // Diagnostics follow the comments after a space, newline and space; errors from either
            // provider propagate through the returned Completable.
            diagnosticsPathProvider.getDiagnostics().map { it -> "$comments \n $it" }
                .flatMapCompletable { supportProvider.sendCommentsToSupport(it) }
        } else {
            supportProvider.sendCommentsToSupport(comments)
        }
    }
}
