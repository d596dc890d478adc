/*
 * Turns the repository's IKEv2 info flow into Status values: each emitted item becomes Success, a
 * flow that completes without items yields the not-found failure, and an upstream exception
 * becomes the unable-to-find failure.
 */
package com.velvivia.vpnsdk.application.interactor.protocols

import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class GetIkev2InfoInteractor(private val protocolInfoRepository: ProtocolInfoRepository) : GetIkev2InfoInteractorContract.Interactor {
    override fun execute(): Flow<GetIkev2InfoInteractorContract.Status> =
        protocolInfoRepository.getIkev2Info()
            .map<_, GetIkev2InfoInteractorContract.Status> {
                GetIkev2InfoInteractorContract.Status.Success(it)
            }
            .onEmpty {
                emit(GetIkev2InfoInteractorContract.Status.Ikev2InfoNotFoundFailure)
            }
            .catch {
                emit(GetIkev2InfoInteractorContract.Status.UnableToFindIkev2InfoFailure(it))
            }
}
