/*
 * Holds the two values the whole graph is rooted in, the Application and the SdkConfiguration,
 * which reach it through the module constructor and are exposed as bindings for every other module
 * to inject. Because of the constructor arguments, Dagger cannot create this module on its own. An
 * instance built from those two values must be handed to the component before the component is
 * built. On top of those roots it assembles the two facades the SDK exposes, an account facade and
 * a connection facade, each from the interactor contracts Dagger resolves elsewhere. It also
 * creates the single IVpnApi instance that the connection and state gateways share.
 */
package com.velvivia.vpnsdk.sdk.di.module

import android.app.Application

import com.cyvano.vpn.module.common.api.IVpnApi
import com.cyvano.vpn.module.common.api.VpnApi
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithIKEv2Contract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithOpenVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.ConnectWithWireGuardContract
import com.velvivia.vpnsdk.application.interactor.connection.DisconnectFromVpnContract
import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract
import com.velvivia.vpnsdk.application.interactor.geolocation.GetGeoLocationInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.protocols.UpdateProtocolsInfoInteractorContract
import com.velvivia.vpnsdk.application.interactor.server.FindCitiesContract
import com.velvivia.vpnsdk.application.interactor.server.FindCountriesContract
import com.velvivia.vpnsdk.application.interactor.server.FindServersContract
import com.velvivia.vpnsdk.application.interactor.server.UpdateServersContract
import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract
import com.velvivia.vpnsdk.sdk.di.scope.PerLibrary
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccountImpl
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnection
import com.velvivia.vpnsdk.sdk.fetures.vpn.VpnConnectionImpl
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration

import dagger.Module
import dagger.Provides

/**
 * Both constructor values are stored as they are and returned by the providers below, so each
 * binding hands out the exact objects passed in and never a copy.
 */
@Module
internal class LibraryModule(
    private val application: Application,
    private val sdkConfiguration: SdkConfiguration
) {
    /**
     * Supplies the Application that GatewayModule and RepositoryModule request for gateways,
     * repositories and shared preferences.
     */
    @Provides
    fun providesApplication(): Application =
        application

    /**
     * Every gateway that checks featureCompatibility reads this same object, so the compatibility
     * choice is fixed once the module is built.
     */
    @Provides
    fun providesSdkConfiguration(): SdkConfiguration =
        sdkConfiguration

    /**
     * Unscoped, so each injection builds a new VpnAccountImpl. The interactors it receives are not
     * shared unless their own providers are scoped.
     */
    @Provides
    fun providesVpnAccount(
        loginInteractor: LoginInteractorContract.Interactor,
        logoutInteractor: LogoutInteractorContract.Interactor,
        getUserSessionInteractor: GetUserSessionContract.Interactor,
        refreshTokenInteractor: RefreshTokenInteractorContract.Interactor,
        getAccountInfoInteractor: GetUserAccountInteractorContract.Interactor,
        importUserSessionInteractor: ImportLegacyUserDataContract.Interactor,
        createAccountInteractor: CreateAccountContract.Interactor
    ): VpnAccount =

        VpnAccountImpl(
            loginInteractor,
            logoutInteractor,
            getUserSessionInteractor,
            refreshTokenInteractor,
            getAccountInfoInteractor,
            importUserSessionInteractor,
            createAccountInteractor
        )

    /**
     * Gathers every interactor for server lookup, protocol info, connecting over WireGuard,
     * OpenVPN or IKEv2, disconnecting and state observation into one facade. It is rebuilt on each
     * injection.
     */
    @Provides
    fun providesVpnConnection(
        geoLocationInteractor: GetGeoLocationInteractorContract.Interactor,
        findServersInteractor: FindServersContract.Interactor,
        findCitiesInteractor: FindCitiesContract.Interactor,
        findCountriesInteractor: FindCountriesContract.Interactor,
        updateServersInteractor: UpdateServersContract.Interactor,
        updateProtocolsInfoInteractor: UpdateProtocolsInfoInteractorContract.Interactor,
        getWireGuardInfoInteractor: GetWireGuardInfoInteractorContract.Interactor,
        getOpenVpnInfoInteractor: GetOpenVpnInfoInteractorContract.Interactor,
        getIkev2InfoInteractor: GetIkev2InfoInteractorContract.Interactor,
        disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
        observeVpnStateInteractor: ObserveVpnStateContract.Interactor,
        getConnectionInfoInteractor: GetConnectionInfoContract.Interactor,
        connectWithWireGuardInteractor: ConnectWithWireGuardContract.Interactor,
        connectWithOpenVpnInteractor: ConnectWithOpenVpnContract.Interactor,
        connectWithIKEv2Interactor: ConnectWithIKEv2Contract.Interactor
    ): VpnConnection =

        VpnConnectionImpl(
            geoLocationInteractor,
            findServersInteractor,
            findCitiesInteractor,
            findCountriesInteractor,
            updateServersInteractor,
            updateProtocolsInfoInteractor,
            getWireGuardInfoInteractor,
            getOpenVpnInfoInteractor,
            getIkev2InfoInteractor,
            disconnectFromVpnInteractor,
            observeVpnStateInteractor,
            getConnectionInfoInteractor,
            connectWithWireGuardInteractor,
            connectWithOpenVpnInteractor,
            connectWithIKEv2Interactor
        )

    /**
     * PerLibrary keeps a single VpnApi per component, built from the stored Application, so the
     * connection gateway and the external state gateway act on the same underlying module.
     */
    @PerLibrary
    @Provides
    fun providesVpnModule(): IVpnApi =
        VpnApi(application)
}
