/*
 * Maps the repository's WireGuard info flow to contract statuses. Each emitted value is wrapped in
 * Success, and empty or failing streams are turned into failures.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class GetWireGuardInfoInteractor(
    private val protocolInfoRepository: ProtocolInfoRepository
) : GetWireGuardInfoInteractorContract.Interactor {

    override fun execute(): Flow<GetWireGuardInfoInteractorContract.Status> {
        return protocolInfoRepository.getWireGuardInfo()
            .map<_, GetWireGuardInfoInteractorContract.Status> { GetWireGuardInfoInteractorContract.Status.Success(it) }
            .onEmpty { emit(GetWireGuardInfoInteractorContract.Status.WireGuardInfoNotFoundFailure) }
            .catch { emit(GetWireGuardInfoInteractorContract.Status.UnableToFindWareGuardInfoFailure(it)) }
    }
}
