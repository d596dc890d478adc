/*
 * Builds the SDK's use-case objects for Dagger and binds each one to its contract interface, so
 * callers depend only on the contract types. Dagger fills each provider's parameters from the
 * component graph. Gateways and repositories come from outside this class, while the domain
 * interactors (login, token refresh, device id, VPN setup, best-server choice) are provided here
 * and fed into other providers. That gives chains such as connect interactor ← VPN setup ←
 * country-first best-server choice ← geolocation gateway plus locations repository. None of the
 * providers has a scope annotation, so each injection runs the method again and builds a new
 * interactor object.
 */
package com.velvivia.vpnsdk.sdk.di.module

import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Interactor
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnInteractor
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardInteractor
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnInteractor
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoInteractor
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractor
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.LoginInteractor
import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractor
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractor
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractor
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractor
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractor
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractor
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesInteractor
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesInteractor
import com.velvivia.vpnsdk.application.interactor.server.FindServersContract
import com.velvivia.vpnsdk.application.interactor.server.FindServersInteractor
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersInteractor
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateInteractor
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountInteractor
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractor
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionInteractor
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataInteractor
import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainContract
import com.velvivia.vpnsdk.domain.connection.SetupVpnDomainInteractor
import com.velvivia.vpnsdk.domain.gateway.AccountGateway
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.gateway.ProtocolsGateway
import com.velvivia.vpnsdk.domain.gateway.SdkConfigurationGateway
import com.velvivia.vpnsdk.domain.gateway.ServersGateway
import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway
import com.velvivia.vpnsdk.domain.interactor.CountryFirstObtainBestServerDomainInteractor
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainInteractor
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract
import com.velvivia.vpnsdk.domain.interactor.LoginDomainInteractor
import com.velvivia.vpnsdk.domain.interactor.ObtainBestServerDomainContract
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainInteractor
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository
import com.velvivia.vpnsdk.domain.repository.LocationsRepository
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The class is internal, so only components in the same Kotlin module can install it. The
 * class-level coroutine markers carry the experimental coroutine and Flow opt-ins to every
 * provider, so the method-level copies below add nothing beyond them.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Module
internal class InteractorModule {

    // region User Account

    @Provides
    fun providesCreateAccountInteractor(
        accountGateway: AccountGateway,
        getDeviceUniqueIdDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor
    ): CreateAccountContract.Interactor =
        CreateAccountInteractor(accountGateway, getDeviceUniqueIdDomainInteractor)

    /**
     * The login use case only wraps the domain login contract. Dagger resolves that contract
     * through the next provider, so building it also builds a login domain interactor and a
     * device-id domain interactor.
     */
    @Provides
    @FlowPreview
    fun providesLoginInteractor(loginDomainInteractor: LoginDomainContract.DomainInteractor):
        LoginInteractorContract.Interactor =
        LoginInteractor(loginDomainInteractor)

    /**
     * The login domain interactor is shared wiring. Login, token refresh and legacy import all
     * request this contract. Because the provider is unscoped, each of them receives its own
     * instance, built from the same injected repositories and gateway.
     */
    @Provides
    @FlowPreview
    fun providesLoginDomainInteractor(
        userCredentialsRepository: UserCredentialsRepository,
        userSessionRepository: ActiveUserSessionRepository,
        accountGateway: AccountGateway,
        getDeviceUniqueIdDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor
    ):
         LoginDomainContract.DomainInteractor =
        LoginDomainInteractor(
            userCredentialsRepository,
            userSessionRepository,
            accountGateway,
            getDeviceUniqueIdDomainInteractor
        )

    /**
     * Token refresh is exposed through a thin application interactor. All of its collaborators
     * arrive through the domain contract provided below.
     */
    @Provides
    fun providesRefreshTokenInteractor(
        refreshTokenDomainInteractor: RefreshTokenDomainContract.DomainInteractor
    ): RefreshTokenInteractorContract.Interactor =
        RefreshTokenInteractor(refreshTokenDomainInteractor)

    /**
     * The refresh domain interactor depends on the login domain contract, so resolving it also
     * runs the login and device-id providers. The refresh contract is in turn requested by the
     * server and protocol update providers. Dagger rejects a dependency cycle at compile time, so
     * the login domain provider must never start requiring the refresh contract.
     */
    @Provides
    fun providesRefreshTokenDomainInteractor(
        loginDomainInteractor: LoginDomainContract.DomainInteractor,
        userSessionRepository: ActiveUserSessionRepository,
        userCredentialsRepository: UserCredentialsRepository,
        accountGateway: AccountGateway
    ): RefreshTokenDomainContract.DomainInteractor =
        RefreshTokenDomainInteractor(
            loginDomainInteractor,
            userSessionRepository,
            userCredentialsRepository,
            accountGateway
        )

    /**
     * Logout takes the device-id repository directly instead of the device-id domain interactor.
     * Unlike login, it therefore reaches that data without going through the UUID generator
     * gateway.
     */
    @ExperimentalCoroutinesApi
    @Provides
    fun providesLogoutInteractor(
        userCredentialsRepository: UserCredentialsRepository,
        userSessionRepository: ActiveUserSessionRepository,
        deviceUniqueIdRepository: DeviceUniqueIdRepository,
        accountGateway: AccountGateway
    ): LogoutInteractorContract.Interactor =
        LogoutInteractor(
            userCredentialsRepository,
            userSessionRepository,
            deviceUniqueIdRepository,
            accountGateway
        )

    /**
     * The account and session interactors below both receive only the active session repository.
     * They differ only in the contract they are bound to.
     */
    @Provides
    fun providesGetUserAccountInteractor(
        userSessionRepository: ActiveUserSessionRepository
    ): GetUserAccountInteractorContract.Interactor =
        GetUserAccountInteractor(userSessionRepository)

    /**
     * This binding reads from the same active session repository type that login, refresh and
     * logout receive. The shared state sits in that repository, not in the interactor.
     */
    @Provides
    fun providesGetUserSessionInteractor(
        userSessionRepository: ActiveUserSessionRepository
    ): GetUserSessionContract.Interactor =
        GetUserSessionInteractor(userSessionRepository)

    @Provides
    fun providesImportLegacyUserDataInteractor(
        @Named("LEGACY_USER_CREDENTIALS_REPOSITORY_KEY")
        legacyCredentialsRepository: UserCredentialsRepository,
        userSessionRepository: ActiveUserSessionRepository,
        serversGateway: ServersGateway,
        protocolsGateway: ProtocolsGateway,
        protocolInfoRepository: ProtocolInfoRepository,
        locationsRepository: LocationsRepository,
        loginDomainInteractor: LoginDomainContract.DomainInteractor,
        userCredentialsRepository: UserCredentialsRepository,
    ): ImportLegacyUserDataContract.Interactor =
        ImportLegacyUserDataInteractor(
            userCredentialsRepository,
            legacyCredentialsRepository,
            userSessionRepository,
            serversGateway,
            protocolsGateway,
            protocolInfoRepository,
            locationsRepository,
            loginDomainInteractor
        )

    // endregion

    // region Servers/Locations

    @Provides
    fun providesFindCountriesInteractor(
        serversLocationRepository: LocationsRepository
    ): FindCountriesContract.Interactor =
        FindCountriesInteractor(serversLocationRepository)

    /**
     * City lookup uses the same LocationsRepository binding as country and server lookup. The
     * server update interactor also receives that repository.
     */
    @Provides
    fun providesFindCitiesInteractor(
        serversLocationRepository: LocationsRepository
    ): FindCitiesContract.Interactor =
        FindCitiesInteractor(serversLocationRepository)

    /**
     * Server lookup reads from the locations repository only. It has no gateway or token
     * dependency, so it works with whatever data that repository holds at the time of the call.
     */
    @Provides
    fun providesFindServersInteractor(
        serversLocationRepository: LocationsRepository
    ): FindServersContract.Interactor =
        FindServersInteractor(serversLocationRepository)

    /**
     * Server updates combine the active session repository, the servers gateway and the locations
     * repository. They also take the refresh-token domain contract, which pulls in the whole login
     * and device-id chain.
     */
    @Provides
    fun providesUpdateServersInteractor(
        activeUserSessionRepository: ActiveUserSessionRepository,
        serversGateway: ServersGateway,
        locationsRepository: LocationsRepository,
        refreshTokenDomainInteractor: RefreshTokenDomainContract.DomainInteractor
    ): UpdateServersContract.Interactor =
        UpdateServersInteractor(
            activeUserSessionRepository,
            serversGateway,
            locationsRepository,
            refreshTokenDomainInteractor
        )

    /**
     * The best-server contract is bound to the country-first implementation here and nowhere else
     * in this module. Changing the strategy means replacing this constructor, and that change
     * affects VPN setup and therefore all three connect interactors.
     */
    @Provides
    fun providesObtainBestServerDomainInteractor(
        geoLocationGateway: GeoLocationGateway,
        locationsRepository: LocationsRepository
    ): ObtainBestServerDomainContract.DomainInteractor =
        CountryFirstObtainBestServerDomainInteractor(geoLocationGateway, locationsRepository)

    // endregion

    // region Protocol Info Interactor Diagram

    @Provides
    fun providesUpdateProtocolsInfoInteractor(
        activeUserSessionRepository: ActiveUserSessionRepository,
        protocolsGateway: ProtocolsGateway,
        refreshTokenDomainInteractor: RefreshTokenDomainContract.DomainInteractor,
        protocolInfoRepository: ProtocolInfoRepository
    ): UpdateProtocolsInfoInteractorContract.Interactor =
        UpdateProtocolsInfoInteractor(
            activeUserSessionRepository,
            protocolsGateway,
            refreshTokenDomainInteractor,
            protocolInfoRepository
        )

    /**
     * The IKEv2, OpenVPN and WireGuard info getters each take only ProtocolInfoRepository. The
     * protocols update interactor and the legacy import interactor receive that same repository
     * type.
     */
    @Provides
    fun providesGetIkev2InfoInteractor(
        protocolsInfoRepository: ProtocolInfoRepository
    ): GetIkev2InfoInteractorContract.Interactor =
        GetIkev2InfoInteractor(protocolsInfoRepository)

    /**
     * OpenVPN info is read from the protocol info repository, just as IKEv2 info is. The only
     * difference is the contract and class bound.
     */
    @Provides
    fun providesGetOpenVpnInfoInteractor(
        protocolsInfoRepository: ProtocolInfoRepository
    ): GetOpenVpnInfoInteractorContract.Interactor =
        GetOpenVpnInfoInteractor(protocolsInfoRepository)

    /**
     * The WireGuard info getter reads the protocol info repository. The WireGuard connect provider
     * below does not receive that repository.
     */
    @Provides
    fun providesGetWireGuardInfoInteractor(
        protocolsInfoRepository: ProtocolInfoRepository
    ): GetWireGuardInfoInteractorContract.Interactor =
        GetWireGuardInfoInteractor(protocolsInfoRepository)

    // endregion

    // region Connection Interactor Diagram

    /*******************************************************************************
     * Vpn Connection Use Cases
     *******************************************************************************/

    @Provides
    fun providesConnectWithIKEv2Interactor(
        vpnConnectionGateway: VpnConnectionGateway,
        protocolInfoRepository: ProtocolInfoRepository,
        setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor,
        connectionInfoRepository: ConnectionInfoRepository
    ): ConnectWithIKEv2Contract.Interactor =
        ConnectWithIKEv2Interactor(
            vpnConnectionGateway,
            protocolInfoRepository,
            setupVpnDomainInteractor,
            connectionInfoRepository
        )

    /**
     * The OpenVPN connect interactor receives the same four dependencies in the same order as the
     * IKEv2 one. Both read the protocol info repository and both write through the connection info
     * repository.
     */
    @Provides
    fun providesConnectWithOpenVpnInteractor(
        vpnConnectionGateway: VpnConnectionGateway,
        protocolInfoRepository: ProtocolInfoRepository,
        setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor,
        connectionInfoRepository: ConnectionInfoRepository
    ): ConnectWithOpenVpnContract.Interactor =
        ConnectWithOpenVpnInteractor(
            vpnConnectionGateway,
            protocolInfoRepository,
            setupVpnDomainInteractor,
            connectionInfoRepository
        )

    /**
     * WireGuard connection is wired differently from the other two protocols. It takes no
     * ProtocolInfoRepository but does take the device-id domain interactor and the external VPN
     * state gateway. The setup interactor is passed last here, whereas it is third in the other
     * connect constructors.
     */
    @Provides
    fun providesConnectWithWireGuardInteractor(
        vpnConnectionGateway: VpnConnectionGateway,
        getDeviceUniqueIdDomainInteractor: GetDeviceUniqueIdDomainContract.DomainInteractor,
        externalVpnStateGateway: ExternalVpnStateGateway,
        connectionInfoRepository: ConnectionInfoRepository,
        setupVpnDomainInteractor: SetupVpnDomainContract.DomainInteractor
    ): ConnectWithWireGuardContract.Interactor =
        ConnectWithWireGuardInteractor(
            vpnConnectionGateway,
            getDeviceUniqueIdDomainInteractor,
            externalVpnStateGateway,
            connectionInfoRepository,
            setupVpnDomainInteractor
        )

    /**
     * Disconnect receives the connection gateway and the connection info repository that all three
     * connect interactors also receive. GetConnectionInfo reads that same repository type.
     */
    @Provides
    fun providesDisconnectFromVpnInteractor(
        vpnConnectionGateway: VpnConnectionGateway,
        connectionInfoRepository: ConnectionInfoRepository
    ): DisconnectFromVpnContract.Interactor =
        DisconnectFromVpnInteractor(vpnConnectionGateway, connectionInfoRepository)

    /**
     * The device-id domain interactor combines the device-id repository with a UUID generator
     * gateway. Account creation, login and WireGuard connection request this contract, and each
     * injection gets a new instance.
     */
    @Provides
    fun providesGetDeviceUniqueIdDomainInteractor(
        deviceUniqueIdRepository: DeviceUniqueIdRepository,
        uuidGeneratorGateway: UuidGeneratorGateway
    ): GetDeviceUniqueIdDomainContract.DomainInteractor =
        GetDeviceUniqueIdDomainInteractor(deviceUniqueIdRepository, uuidGeneratorGateway)

    /**
     * VPN setup takes the best-server contract from the country-first provider above, together
     * with the session repository, the credentials repository and the SDK configuration gateway.
     * All three connect providers request this contract.
     */
    @Provides
    fun providesSetupVpnDomainInteractor(
        obtainBestServerDomainInteractor: ObtainBestServerDomainContract.DomainInteractor,
        userSessionRepository: ActiveUserSessionRepository,
        userCredentialsRepository: UserCredentialsRepository,
        sdkConfigurationGateway: SdkConfigurationGateway
    ): SetupVpnDomainContract.DomainInteractor =
        SetupVpnDomainInteractor(
            obtainBestServerDomainInteractor,
            userSessionRepository,
            userCredentialsRepository,
            sdkConfigurationGateway
        )

    /**
     * Connection info is read from the repository that the connect and disconnect interactors
     * receive. This interactor takes no gateway.
     */
    @Provides
    fun providesGetConnectionInfoInteractor(
        connectionInfoRepository: ConnectionInfoRepository
    ): GetConnectionInfoContract.Interactor =
        GetConnectionInfoInteractor(connectionInfoRepository)

    /**
     * The geolocation use case wraps the same GeoLocationGateway type that the country-first
     * best-server interactor receives.
     */
    @Provides
    fun providesGeoLocationInteractor(
        geoLocationGateway: GeoLocationGateway
    ): GetGeoLocationInteractorContract.Interactor =
        GetGeoLocationInteractor(geoLocationGateway)

    // endregion

    @Provides
    fun providesObserveVpnStateInteractor(
        externalVpnStateGateway: ExternalVpnStateGateway
    ): ObserveVpnStateContract.Interactor = ObserveVpnStateInteractor(externalVpnStateGateway)
}
