/*
 * Adapts the repository's connection info stream into status values: each item becomes Success, a
 * stream that completes without items yields Success with NotConnected, and an upstream exception
 * ends the stream with a failure status carrying it.
 */
package com.velvivia.vpnsdk.application.interactor.connection

import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.value.ConnectionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

internal class GetConnectionInfoInteractor(
    private val connectionInfoRepository: ConnectionInfoRepository
) : GetConnectionInfoContract.Interactor {

    override fun execute(): Flow<GetConnectionInfoContract.Status> =
        connectionInfoRepository.get().map<_, GetConnectionInfoContract.Status> {
            GetConnectionInfoContract.Status.Success(
                it
            )
        }.onEmpty {
            // No connection info available means there is no active connection
            emit(
                GetConnectionInfoContract.Status.Success(
                    ConnectionInfo.NotConnected
                )
            )
        }.catch { throwable ->
            emit(
                GetConnectionInfoContract.Status.UnableToGetConnectionInfoFailure(
                    throwable
                )
            )
        }
}
