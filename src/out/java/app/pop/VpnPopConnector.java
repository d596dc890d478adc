/*
 * Connects to a chosen location by first asking the gateway whether a VPN is already connected. If
 * one is, the result is a_2.m built from a VpnAlreadyConnectedFailure. Otherwise a VpnPop has its
 * location fields written through ServerEditor, and any other LocationPop clears the saved
 * location.
 */
package app.pop;

import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.application.interactor.pop.SelectPopContract;

import app.pops.LocationPop;
import app.pops.VpnPop;
import app.presentation.contract.ServerEditor;
import en.n_2;
import en.p_2;
import reactive.callback.a_2;
import reactive.callback.e_2;

public final class VpnPopConnector implements PopConnector {

    private final ServerEditor locationRepository;
    private final VpnConnectionGateway vpnConnectionGateway;

    public VpnPopConnector(ServerEditor locationRepository, VpnConnectionGateway vpnConnectionGateway) {
        n_2.f(locationRepository, "locationRepository");
        n_2.f(vpnConnectionGateway, "vpnConnectionGateway");
        this.locationRepository = locationRepository;
        this.vpnConnectionGateway = vpnConnectionGateway;
    }

    @Override
    public a_2 connect(LocationPop pop) {
        n_2.f(pop, "pop");
        ConnectIfNotConnected connectIfNotConnected = new ConnectIfNotConnected(pop, this);
        // The Boolean from isVpnConnected is passed through s to ConnectIfNotConnected, which
        // returns the e_2 to continue with.
        return vpnConnectionGateway.isVpnConnected()
                .s(isConnected -> (e_2) connectIfNotConnected.invoke(isConnected));
    }

    static final class ConnectIfNotConnected extends p_2 implements dn.l_2 {

        final LocationPop pop;
        final VpnPopConnector connector;

        ConnectIfNotConnected(LocationPop pop, VpnPopConnector connector) {
            super(1);
            this.pop = pop;
            this.connector = connector;
        }

        public final e_2 resolveConnection(Boolean isConnected) {
            n_2.f(isConnected, "isConnected");
            // Worked cases: true gives the failure whatever the pop type; false with a VpnPop
            // saves its location; false with any other LocationPop clears it.
            return isConnected.booleanValue()
                    ? a_2.m(new SelectPopContract.VpnAlreadyConnectedFailure())
                    : (pop instanceof VpnPop)
                            ? connector.saveLocation((VpnPop) pop)
                            : connector.clearLocation();
        }

        @Override
        public Object invoke(Object obj) {
            return resolveConnection((Boolean) obj);
        }
    }

    private a_2 saveLocation(VpnPop pop) {
        // The mapping as written: getCity goes to setRegion, getCountry to setProtocol and
        // getCountryCode to setHost, with c joining the three in that order.
        return locationRepository.setRegion(pop.getCity())
                .c(locationRepository.setProtocol(pop.getCountry()))
                .c(locationRepository.setHost(pop.getCountryCode()));
    }

    private a_2 clearLocation() {
        return locationRepository.clear();
    }
}
