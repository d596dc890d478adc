/*
 * Turns a connection configuration and credentials into an OpenVPN config file, binds the OpenVPN
 * service and reports progress through the VPN state manager. connect writes the credential file
 * and the config, binds the service and registers the revoke receiver. onServiceConnected then
 * stores the profile and starts the service, but only while connectionRequested is still set.
 * Turning the listening flag on or off adds or removes the state, byte count and log listeners,
 * and these keep status in step with the service. disconnect undoes these steps. RevokeReceiver
 * calls disconnect when permission is revoked, and StateCallback deletes the credential files when
 * the state ends.
 */
package app.vpn.openvpn;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;
import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import com.cyvano.vpn.module.common.R;
import com.cyvano.vpn.module.common.api.attachment.ConfigExtensions;
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connection.VpnModule;
import com.cyvano.vpn.module.common.api.logging.Logger;
import com.cyvano.vpn.module.common.api.network.NetworkStateProvider;
import com.cyvano.vpn.module.common.api.state.StatusMessage;
import com.cyvano.vpn.module.common.api.state.TranslatedState;
import com.cyvano.vpn.module.common.api.state.VpnStateManager;
import com.cyvano.vpn.module.common.api.util.AddressValidator;
import com.cyvano.vpn.module.common.api.util.FileUtils;
import com.cyvano.vpn.module.common.api.util.RawStringLoader;
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth;
import com.cyvano.vpn.module.openvpn.api.configuration.ConnectionConfiguration;
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment;
import com.cyvano.vpn.module.openvpn.api.util.ProfileExtensions;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification;
import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * OpenVPN implementation of the VPN module.
 * Writes the OpenVPN configuration and credentials to the cache directory and drives the bound OpenVPN service.
 */
public final class OpenVpnConnection implements VpnModule, ServiceConnection {
    /**
     * Kotlin property reference for isListening. setListening passes it as the KProperty argument
     * when it writes through the delegate; index 0 is the only entry.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(OpenVpnConnection.class, "isListening", "isListening()Z", 0))};
    /**
     * ListeningObserver instance; every write to it registers or removes the listeners.
     */
    private final ReadWriteProperty<Object, Boolean> isListening$delegate;
    /**
     * Log listener that forwards each OpenVPN log item as a timestamped status message. It is
     * built once, so the instance that is removed is the same one that was added.
     */
    private final VpnStatus.LogListener callback;
    /**
     * Set by connect after the network check and cleared by disconnect. onServiceConnected starts
     * the service only while it is true, so a bind that completes after disconnect does nothing.
     */
    private volatile boolean connectionRequested;
    /**
     * Records whether this object holds a binding, so disconnect and onServiceDisconnected call
     * unbindService only while a binding is recorded.
     */
    private volatile boolean serviceBound;
    private final Context context;
    private final ConnectionConfiguration connectionConfiguration;
    private final ConfigurationAttachment additionalConfigurationAttachment;
    /**
     * Holds the username and the password, one per line; the auth-user-pass row in the config
     * points to it.
     */
    private final String authFilePath;
    /**
     * This class only deletes this file: in the constructor, in disconnect and when the state
     * becomes 0 or 3.
     */
    private final String passwordFilePath;
    private final NetworkStateProvider networkStateProvider;
    private final INotificationConfiguration foregroundNotification;
    private final INotificationConfiguration revokedNotification;
    /**
     * Last state number written by connect, disconnect, the state callback or an error path. It is
     * volatile so getStatus and the revoke receiver see writes made on other threads.
     */
    private volatile int status;
    /**
     * Unix socket path used in the management row of the client config.
     */
    private final String managementSocketPath;
    private final VpnStateManager vpnStateManager;
    private final VpnProfile profile;
    private final BroadcastReceiver revokeReceiver;
    private final StateCallback stateListener;
    private final OpenVpnAuth openVpnAuth;
    /**
     * Set from the binder in onServiceConnected and cleared in disconnect; it stays null until the
     * service connects.
     */
    private IOpenVPNServiceInternal vpnService;

    public OpenVpnConnection(Context context, ConnectionConfiguration connectionConfiguration, OpenVpnAuth openVpnAuth, VpnStateManager vpnStateManager, NetworkStateProvider networkStateProvider, INotificationConfiguration foregroundNotification, INotificationConfiguration revokedNotification, ConfigurationAttachment additionalConfigurationAttachment) {

        this.context = context;
        this.connectionConfiguration = connectionConfiguration;
        this.openVpnAuth = openVpnAuth;
        this.vpnStateManager = vpnStateManager;
        this.networkStateProvider = networkStateProvider;
        this.foregroundNotification = foregroundNotification;
        this.revokedNotification = revokedNotification;
        this.additionalConfigurationAttachment = additionalConfigurationAttachment;
        this.stateListener = new StateCallback(vpnStateManager);
        // All three paths are in the app's cache directory.
        this.authFilePath = context.getCacheDir() + "/YmVlcg.conf";
        this.passwordFilePath = context.getCacheDir() + "/password.conf";
        this.managementSocketPath = context.getCacheDir() + "/mgmtsocket";
        // The lambda captures this; postStatusMessage reads vpnStateManager and context from it.
        this.callback = message -> postStatusMessage(this, message);

        // Starts as false, so no listeners are registered until connect turns listening on.
        ListeningObserver isListening = new ListeningObserver(false, this);
        this.isListening$delegate = isListening;
        this.revokeReceiver = new RevokeReceiver();

        String packageName = context.getPackageName();
        VpnProfile vpnProfile = new VpnProfile(packageName);
        // DNS servers come in the attachment ("dhcp-option DNS"); the configuration has LAN access.
        vpnProfile.mAllowLocalLAN = connectionConfiguration.getAllowLan();
        // When the app list is empty, the profile keeps its own defaults for
        // mAllowedAppsVpnAreDisallowed and mAllowedAppsVpn.
        if (!connectionConfiguration.getAllowedApps().isEmpty()) {
            vpnProfile.mAllowedAppsVpnAreDisallowed = true;
            for (String s : connectionConfiguration.getAllowedApps()) {
                vpnProfile.mAllowedAppsVpn.add(s);
            }
        }

        // From API 33 the excluded addresses go into the profile. Below 33, connect writes them as
        // route rows from buildRouteConfig instead, so each address is handled by only one of the
        // two paths.
        if (!connectionConfiguration.getExcludedAddresses().isEmpty() && Build.VERSION.SDK_INT >= 33) {
            for (String s : connectionConfiguration.getExcludedAddresses()) {
                vpnProfile.mExcludedAddresses.add(s);
            }
        }
        this.profile = vpnProfile;
        // Removes credential files left over from an earlier run before anything new is written.
        FileUtils.deleteFile(this.passwordFilePath);
        FileUtils.deleteFile(this.authFilePath);
    }

    /**
     * Builds the authentication part of the configuration.
     *
     * @return the configuration, or null when the CA certificate can't be loaded
     */
    private OpenVpnConfigurationAttachment buildAuthConfig() {
        // Only the credentials variant is handled. Any other auth type reaches the else branch and
        // throws NoWhenBranchMatchedException, which connect does not catch.
        OpenVpnAuth auth = this.openVpnAuth;
        if (auth instanceof OpenVpnAuth.CredentialsOpenVpnAuth) {
            try {
                // Reads the CA certificate from a raw resource. An IOException here makes the
                // method return null, and connect then reports the disconnected state.
                RawStringLoader loader = new RawStringLoader(this.context, R.raw.vpn_api_ca_app);
                String certificate = loader.load();
                OpenVpnConfigurationAttachment config = new OpenVpnConfigurationAttachment();
                // The certificate goes into the config as an inline ca block, so no separate
                // certificate file is written.
                ConfigExtensions.addInlineBlock(config, "ca", certificate);
                // Points OpenVPN at the credentials file, which connect writes before the service
                // starts.
                config.addRow("auth-user-pass " + this.authFilePath);
                config.addRow("management-query-passwords");
                config.addRow("tls-cipher TLS-DHE-RSA-WITH-AES-256-CBC-SHA:DHC-DSS-AES256-SHA:TLS-RSA-WITH-AES-256-CBC-SHA");

                return config;
            } catch (IOException e) {
                Logger.INSTANCE.error(e, "[VPN MODULE] - Failed to load certificate from disk.");
                return null;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private ConfigurationAttachment buildClientConfig() {
        ConfigurationAttachment config = new OpenVpnConfigurationAttachment();
        config.addRow("client");
        config.addRow("dev tun");
        config.addRow("proto " + this.connectionConfiguration.getProtocol().getValue());
        config.addRow("remote " + this.connectionConfiguration.getHost() + " " + this.connectionConfiguration.getPort());
        config.addRow("resolv-retry infinite");
        config.addRow("nobind");
        config.addRow("persist-key");
        config.addRow("persist-tun");
        config.addRow("persist-remote-ip");
        config.addRow("remote-cert-tls server");
        config.addRow("comp-lzo");
        config.addRow("verb 3");
        config.addRow("auth SHA256");
        config.addRow("cipher " + this.connectionConfiguration.getCipher());
        // These management rows make OpenVPN use the unix socket at managementSocketPath and hold
        // until a management client releases the hold.
        config.addRow("management " + this.managementSocketPath + " unix");
        config.addRow("management-client");
        config.addRow("management-hold");
        config.addRow("management-query-proxy");

        config.mergeAttachment(this.additionalConfigurationAttachment);
        return config;
    }

    /**
     * Routes the excluded addresses around the tunnel through the normal gateway.
     */
    private ConfigurationAttachment buildRouteConfig() throws UnknownHostException {
        String format;
        ConfigurationAttachment config = new OpenVpnConfigurationAttachment();

        // Called only below API 33. Each entry becomes one route row; an entry that is neither an
        // IP address nor a host name is skipped.
        List<String> addressList = this.connectionConfiguration.getExcludedAddresses();
        for (String address : addressList) {
            String format2;
            AddressValidator.Companion addressWhitelist = AddressValidator.Companion;
            if (addressWhitelist.isIpAddress(address)) {
                // Reached only for IP literals, and the resulting class picks the route form. An
                // UnknownHostException propagates, and connect catches it as an IOException.
                InetAddress inetAddress = InetAddress.getByName(address);
                if (inetAddress instanceof Inet4Address) {
                    ConfigurationAttachment config2 = config;
                    format = String.format("route %s 255.255.255.255 net_gateway", Arrays.copyOf(new Object[]{address}, 1));
                    config2.getRoutes().add(format);

                } else if (inetAddress instanceof Inet6Address) {
                    ConfigurationAttachment config3 = config;
                    // IPv6 example: 2001:db8::1 gives "route-ipv6 2001:db8::1 net_gateway"; no
                    // prefix length is added.
                    format2 = String.format("route-ipv6 %s net_gateway", Arrays.copyOf(new Object[]{address}, 1));
                    config3.getRoutes().add(format2);

                }
            } else if (addressWhitelist.isHostName(address)) {
                ConfigurationAttachment config4 = config;
                format2 = String.format("route %s 255.255.255.255 net_gateway", Arrays.copyOf(new Object[]{address}, 1));
                config4.getRoutes().add(format2);
            }
        }

        return config;
    }

    /**
     * Builds the start intent used by onServiceConnected. Each extra key is the package name plus
     * a suffix, such as "<package>.profileUUID", and the extras carry the profile, its UUID and
     * version, the launch arguments and the native library directory.
     */
    private Intent createServiceIntent() {
        String packageName = this.context.getPackageName();
        Intent intent = new Intent(this.context, VPNModuleOpenVPNService.class);
        intent.putExtra(packageName + ".profileUUID", this.profile.getUUID().toString());
        intent.putExtra(packageName + ".profileVersion", this.profile.mVersion);
        intent.putExtra(packageName + ".ARGV", VPNLaunchHelper.buildOpenvpnArgv(this.context));
        intent.putExtra(packageName + ".nativelib", this.context.getApplicationInfo().nativeLibraryDir);
        intent.putExtra(packageName + ".profile", this.profile);

        return intent;
    }

    /**
     * Posts an OpenVPN log entry to the state manager.
     */
    private static void postStatusMessage(OpenVpnConnection this$0, LogItem message) {
        // Stamps each log item with the current wall-clock time in milliseconds and its text as
        // rendered with the connection's context.
        VpnStateManager vpnStateManager = this$0.vpnStateManager;
        String string = message.getString(this$0.context);
        vpnStateManager.postMessage(new StatusMessage(System.currentTimeMillis(), string));
    }

    /**
     * Connects to the vpn server with the config provided.
     */
    @Override
    public void connect() {
        // Listeners are turned on first so that state changes from the service are seen from the
        // start. They stay registered even when connect returns early, until disconnect turns them
        // off.
        setListening(true);

        Logger.INSTANCE.info("[VPN MODULE] - OpenVPN connect");
        Logger.INSTANCE.debug("THREAD_NAME connect thread " + Thread.currentThread().getName());

        // Network state 2 is the case logged as not available. connect stops with state 3 and the
        // no-network message, without setting connectionRequested and without binding.
        if (this.networkStateProvider.getNetworkState() == 2) {
            Logger.INSTANCE.info("[VPN MODULE] - Network not available");

            this.vpnStateManager.updateState(3, R.string.vpn_status_no_network);
            this.status = 3;
            return;
        }

        // Set before binding so that onServiceConnected knows this bind was made for a connection.
        this.connectionRequested = true;
        Logger.INSTANCE.info("[VPN MODULE] - Loading auth info");
        this.vpnStateManager.updateState(1, R.string.vpn_status_loading_auth);
        this.status = 1;

        // A null result means the certificate could not be loaded. The try block is then skipped,
        // and the disconnected report below runs.
        OpenVpnConfigurationAttachment authAttachment = buildAuthConfig();
        Unit unit = null;
        if (authAttachment != null) {
            this.status = 1;
            try {
                Logger.INSTANCE.info("[VPN MODULE] - Writing password file");
                if (this.openVpnAuth instanceof OpenVpnAuth.CredentialsOpenVpnAuth) {
                    // The file holds the username, a newline and then the password; for example,
                    // username u and password p give the two lines u and p.
                    String authData = ((OpenVpnAuth.CredentialsOpenVpnAuth) this.openVpnAuth).getUsername() + "\n" + ((OpenVpnAuth.CredentialsOpenVpnAuth) this.openVpnAuth).getPassword();
                    FileUtils.writeFile(authData, this.authFilePath);
                }

                Logger.INSTANCE.info("[VPN MODULE] - Loading configuration");

                this.vpnStateManager.updateState(1, R.string.vpn_status_loading_config);
                this.status = 1;
                // From API 33 the route rows are left out, because the profile already holds the
                // excluded addresses. The file is the client rows followed by the auth block.
                if (Build.VERSION.SDK_INT >= 33) {
                    ConfigurationAttachment config = buildClientConfig();
                    String data = config.getContent() + authAttachment.getContent();
                    // The logged config contains the inline certificate and the auth-user-pass
                    // path, but not the password, which is only in the auth file.
                    Logger.INSTANCE.debug("Configuration: " + data);
                    String configFilePath = VPNLaunchHelper.getConfigFilePath(this.context);
                    FileUtils.writeFile(data, configFilePath);
                } else {
                    ConfigurationAttachment config = buildClientConfig();
                    // Below API 33 the route rows sit between the client rows and the auth block.
                    ConfigurationAttachment routeConfig = buildRouteConfig();
                    String data = config.getContent() + routeConfig.getContent() + authAttachment.getContent();
                    Logger.INSTANCE.debug("Configuration: " + data);
                    String configFilePath = VPNLaunchHelper.getConfigFilePath(this.context);
                    FileUtils.writeFile(data, configFilePath);
                }

                this.vpnStateManager.updateState(1, R.string.vpn_status_starting_service);
                Logger.INSTANCE.info("[VPN MODULE] - Starting VPN Service");
                // This intent carries only the START_SERVICE action used for binding. The intent
                // with the profile extras is built later by createServiceIntent.
                Intent intent = new Intent(this.context, VPNModuleOpenVPNService.class);
                intent.setAction("de.blinkt.openvpn.START_SERVICE");
                // The configuration and credentials are already written by this point, so they
                // exist before onServiceConnected starts the service.
                this.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                this.serviceBound = true;

                Logger.INSTANCE.info("[VPN MODULE] - Registering broadcast");
                // Registered after binding. The receiver acts only on the revoke extra, and only
                // while the state is 1 or 2.
                LocalBroadcastManager.getInstance(this.context)
                        .registerReceiver(this.revokeReceiver,
                                new IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"));
                Logger.INSTANCE.info("[VPN MODULE] - Broadcast registered");

            } catch (IOException e) {
                // Write failures land here, including an UnknownHostException from
                // buildRouteConfig. The bind and the receiver registration are skipped, and status
                // goes to 0.
                Logger.INSTANCE.error(e, "[VPN MODULE] - Failed to write config file.");
                this.vpnStateManager.updateState(0, R.string.vpn_status_disconnected);
                this.status = 0;
            }
            // Set even after an IOException, so the block below runs only when buildAuthConfig
            // returned null.
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            Logger.INSTANCE.info("[VPN MODULE] - Could not obtain authAttachment");
            this.vpnStateManager.updateState(0, R.string.vpn_status_disconnected);
            this.status = 0;
        }
    }

    /**
     * Tears down the connection, removes the credential files, unbinds the service
     * and reports the disconnected state.
     */
    @Override
    public void disconnect() {
        Logger.INSTANCE.info("[VPN MODULE] - OpenVPN disconnect");
        // Removing the listeners first means later state changes from the service no longer reach
        // stateListener or the log callback.
        setListening(false);
        // Cleared before unbinding so that an onServiceConnected still pending will not start the
        // service.
        this.connectionRequested = false;
        FileUtils.deleteFile(this.authFilePath);
        FileUtils.deleteFile(this.passwordFilePath);

        // Null when the service never connected; in that case only the unbind, the unregister and
        // the state report below run.
        if (this.vpnService != null) {
            try {
                this.vpnService.stopVPN(false);
            } catch (RemoteException e) {
                Logger.INSTANCE.error(e, "[VPN MODULE] - Problem while disconnecting");
                VpnStatus.logException(e);
            }
            ProfileManager.setConntectedVpnProfileDisconnected(this.context);
            this.vpnService = null;
        }
        if (this.serviceBound) {
            // The flag is cleared before unbindService so that onServiceDisconnected does not
            // unbind again.
            this.serviceBound = false;
            this.context.unbindService(this);
        }
        // Called even when connect returned before registering the receiver.
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.revokeReceiver);
        // The disconnected state is reported after teardown, after the listeners have already been
        // removed.
        this.vpnStateManager.updateState(0, R.string.vpn_status_disconnected);
        this.status = 0;
    }

    /**
     * Returns the last state number written, without asking the service.
     */
    @Override
    public int getStatus() {
        return this.status;
    }

    /**
     * Once the service is bound for a requested connection, stores the profile, hands the
     * foreground notification to the service and starts it.
     *
     * @param name    the ComponentName of the bound {@link VPNModuleOpenVPNService}
     * @param binder  binder for the {@link VPNModuleOpenVPNService}
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Logger.INSTANCE.info("[VPN MODULE] - On service connected");

        // When no connection was requested, for example when the bind completes after disconnect,
        // this callback only logs.
        if (this.connectionRequested) {
            Logger.INSTANCE.info("[VPN MODULE] - Replacing profile");
            // The profile is stored and marked connected before the service starts; the start
            // intent carries its UUID and version.
            ProfileManager instance = ProfileManager.getInstance(this.context);
            ProfileExtensions.replaceProfile(instance, this.context, this.profile, this.profile);

            Logger.INSTANCE.info("[VPN MODULE] - Changing profile state");
            ProfileManager.setConnectedVpnProfile(this.context, this.profile);

            Logger.INSTANCE.info("[VPN MODULE] - Setting notification to VPN service");
            // The binder is read as the notification interface, which also provides the internal
            // service that disconnect later stops.
            IOpenVPNServiceInternalNotification service = IOpenVPNServiceInternalNotification.Stub.asInterface(binder);
            try {
                this.vpnService = service.asOpenVPNServiceInternal();
                // The foreground notification is handed to the service before the start below.
                service.setServiceNotification(this.foregroundNotification.getNotificationId(), this.foregroundNotification.getNotification());
            } catch (RemoteException e) {
                Logger.INSTANCE.error(e, "[VPN MODULE] - Problem while setting the notification");
                this.vpnStateManager.updateState(0, R.string.vpn_status_disconnected);
                this.status = 0;
            }

            Logger.INSTANCE.info("[VPN MODULE] - Running vpn service");
            // From API 26 the service is started with startForegroundService, which requires it to
            // enter the foreground soon after. Below 26 a plain startService is used.
            if (Build.VERSION.SDK_INT >= 26) {
                this.context.startForegroundService(createServiceIntent());
            } else {
                this.context.startService(createServiceIntent());
            }
        }
    }

    /**
     * Invoked when the service was disconnected.
     *
     * @param name the ComponentName of the service that was disconnected
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.INSTANCE.info("IOpenVPNServiceInternal binding disconnected");
        // Unbinds only when disconnect has not already done so; vpnService is left unchanged.
        if (this.serviceBound) {
            this.serviceBound = false;
            this.context.unbindService(this);
        }
    }


    /**
     * Writes through the delegate. ListeningObserver.afterChange runs on every write, even when
     * the value is unchanged, so two connect calls without a disconnect run the add calls twice.
     */
    private final void setListening(boolean listening) {
        this.isListening$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(listening));
    }

    /**
     * Disconnects when the VPN permission is revoked while connecting or connected.
     */
    private final class RevokeReceiver extends BroadcastReceiver {

        RevokeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int status;
            // Acts only when the broadcast carries the revoke extra and the status is 1 or 2; in
            // any other state, such as 0, the broadcast is ignored.
            if (intent.hasExtra("de.blinkt.openvpn.core.VPN_REVOKED") && ((status = OpenVpnConnection.this.getStatus()) == 1 || status == 2)) {
                Logger.INSTANCE.warn("[VPN MODULE] - VPN permission revoked");
                // Posts the revoked notification; disconnect then removes the listeners, unbinds
                // the service and reports the disconnected state.
                NotificationManagerCompat.from(context).notify(OpenVpnConnection.this.revokedNotification.getNotificationId(), OpenVpnConnection.this.revokedNotification.getNotification());
                OpenVpnConnection.this.disconnect();
            }
        }
    }

    /**
     * Keeps the connection status in step with the translated OpenVPN state and removes
     * the credential files once the state is 0 or 3.
     */
    public final class StateCallback extends VpnStateCallback {

        StateCallback(VpnStateManager stateManager) {
            super(stateManager);
        }

        @Override
        public void updateState(String state, String msg, int localizedResId, ConnectionStatus pIStatus) {
            // super forwards the translated state and message to the state manager. This method
            // then translates the same state string again to store its number in status.
            super.updateState(state, msg, localizedResId, pIStatus);
            TranslatedState localTransState = OpenVpnStateTranslation.translate(state);
            OpenVpnConnection.this.status = localTransState.getState();
            int status = OpenVpnConnection.this.status;
            // States 0 and 3 remove the credential files, the same cleanup that disconnect does,
            // so the files are gone even when the tunnel stops without a call to disconnect.
            if (status == 0 || status == 3) {
                FileUtils.deleteFile(OpenVpnConnection.this.passwordFilePath);
                FileUtils.deleteFile(OpenVpnConnection.this.authFilePath);
            }

        }
    }

    /**
     * Delegate behind the listening flag: registers the state, byte count and log listeners
     * when it turns true and removes them when it turns false.
     */
    public static final class ListeningObserver extends ObservableProperty<Boolean> {
        /**
         * Kept so that afterChange can reach the connection's stateListener and callback fields.
         */
        final OpenVpnConnection connection;

        public ListeningObserver(boolean initialValue, OpenVpnConnection connection) {
            super(Boolean.valueOf(initialValue));
            this.connection = connection;
        }

        @Override
        protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
            boolean newValueEx = newValue.booleanValue();
            // One stateListener object serves as both the state listener and the byte count
            // listener, and the callback field is the log listener, so removal uses the same
            // instances that were added.
            if (newValueEx) {
                VpnStatus.addStateListener(this.connection.stateListener);
                VpnStatus.addByteCountListener(this.connection.stateListener);
                VpnStatus.addLogListener(this.connection.callback);
            } else {
                VpnStatus.removeStateListener(this.connection.stateListener);
                VpnStatus.removeByteCountListener(this.connection.stateListener);
                VpnStatus.removeLogListener(this.connection.callback);
            }
        }
    }
}
