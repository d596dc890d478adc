/*
 * Maps the repository's stream of OpenVPN protocol lists to status values: each non-empty list
 * becomes Success and each empty list a not-found failure. A stream that completes without
 * emitting yields one not-found failure. An exception ends the stream with a failure that carries
 * it.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract.Status.OpenVpnInfoNotFoundFailure
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract.Status.Success
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract.Status.UnableToFindOpenVpnInfoFailure
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class GetOpenVpnInfoInteractor(
    private val protocolInfoRepository: ProtocolInfoRepository,
) : GetOpenVpnInfoInteractorContract.Interactor {

    override fun execute(): Flow<GetOpenVpnInfoInteractorContract.Status> =
        protocolInfoRepository.getOpenVpnInfo()
            .map { protocols ->
                if (protocols.isEmpty()) {
                    OpenVpnInfoNotFoundFailure
                } else {
                    Success(protocols)
                }
            }
            .onEmpty {
                emit(OpenVpnInfoNotFoundFailure)
            }
            .catch {
                emit(UnableToFindOpenVpnInfoFailure(it))
            }
}
