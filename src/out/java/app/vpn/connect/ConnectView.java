/*
 * Display operations a connect-screen presenter calls to update its UI: connection states from
 * connecting to disconnected, loading and progress, connected time, server and location details,
 * errors, and prompts for permission, protocol choice and upgrade. Several methods take a
 * NavDestination along with the text they show.
 */
package app.vpn.connect;

import app.navigation2.NavDestination;
import app.servers.GeoLocationInfo;

public interface ConnectView {
   void dismissDialog();

   void hideProgress();

   void setLoading(boolean loading);

   void setSwitchChecked(boolean checked);

   void showConnected();

   void showConnectedTime(long duration, boolean isConnected);

   void showConnecting();

   void showConnectingTo(String name, NavDestination destination);

   void showDisconnected();

   void showDisconnecting();

   void showError(String message);

   void showLocation(String city, String country);

   void showNoServer();

   void showPermissionRequest();

   void showProtocolChoice(GeoLocationInfo.IpGeoLocationInfo locationInfo, NavDestination destination);

   void showServerDetails(NavDestination destination);

   void showServerSelected(String name, NavDestination destination);

   void showServerWithIp(NavDestination destination, String name, String ip);

   void showUpgradePrompt();
}
