/*
 * Creates an account in two stages: it first asks for the device's unique id, then passes the
 * credentials and that device info to the account gateway. Each outcome is mapped into a
 * CreateAccountContract.Status. An empty result and exceptions thrown upstream are turned into
 * failure statuses instead of ending the flow with an error.
 */
package com.velvivia.vpnsdk.application.interactor.user

import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract
import com.velvivia.vpnsdk.domain.value.UserCredentials
import com.velvivia.vpnsdk.util.asFlow

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

@FlowPreview
internal class CreateAccountInteractor(
    private val accountGateway: AccountGateway,
    private val getDeviceUniqueIdDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor
) : CreateAccountContract.Interactor {

    override fun execute(userCredentials: UserCredentials): Flow<CreateAccountContract.Status> =
        getDeviceUniqueIdDomainInteractor.execute()
            .flatMapConcat {
                when (it) {
                    is GetDeviceUniqueIdDomainContract.Status.Success -> {
                        accountGateway.createAccount(userCredentials, it.deviceInfo)
                            .map { newUserInfo -> CreateAccountContract.Status.Success(newUserInfo) }
                    }
                    is GetDeviceUniqueIdDomainContract.Status.UnableToObtainDeviceInfoFailure -> {
                        CreateAccountContract.Status.UnableToCreateAccountFailure(it.throwable).asFlow()
                    }
                }
            }.onEmpty {
                // This runs only if nothing at all was emitted, for example when the gateway flow
                // completes empty.
                emit(CreateAccountContract.Status.UnableToCreateAccountFailure())
            }.catch {
                // The two specific gateway exceptions are matched before the generic fallback;
                // exceptions thrown by the collector are not caught here.
                when (it) {
                    is AccountGateway.NotConnectedException -> {
                        emit(CreateAccountContract.Status.NotConnectedFailure)
                    }
                    is AccountGateway.CreateAccountServiceErrorException -> {
                        emit(CreateAccountContract.Status.ServiceFailure(it.code, it.reason))
                    }
                    else -> emit(CreateAccountContract.Status.UnableToCreateAccountFailure(it))
                }
            }
}
