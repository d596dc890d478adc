/*
 * Stand-in for org.strongswan.android.logic.CharonVpnService of strongSwan for Android, in the
 * open form the app extends. It keeps upstream's service life (bind VpnStateService, a connection
 * thread fed with the next profile, disconnect action) but charon, the native IKE daemon, is not
 * there: the thread checks the profile the way charon's configuration would take it (gateway,
 * credentials, DNS servers, routes, MTU, port), asks for VPN consent (VpnService.prepare) and
 * reports CONNECTED, or GENERIC_ERROR/PASSWORD_MISSING for a profile it can't use. No tunnel is
 * established.
 */
package org.strongswan.android.logic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.VpnStateService.ErrorState;
import org.strongswan.android.logic.VpnStateService.State;

import java.net.InetAddress;
import java.util.regex.Pattern;

public class CharonVpnService extends VpnService implements Runnable, VpnStateService.VpnStateListener {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    public static final String KEY_IS_RETRY = "retry";
    private static final String TAG = "CharonVpnService";
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");
    protected String mLogFile;
    protected String mAppDir;
    protected VpnProfileDataSource mDataSource;
    protected Handler mHandler;
    protected Thread mConnectionHandler;
    protected volatile VpnStateService mService;
    protected volatile boolean mShowNotification;
    private VpnProfile mNextProfile;
    private volatile boolean mProfileUpdated;
    private volatile boolean mTerminate;
    private final Object mServiceLock = new Object();

    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (mServiceLock) {
                mService = ((VpnStateService.LocalBinder) service).getService();
            }
            mService.registerListener(CharonVpnService.this);
            mConnectionHandler.start();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (mServiceLock) {
                mService = null;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            VpnProfile profile = null;
            Bundle bundle = intent.getExtras();
            if (!DISCONNECT_ACTION.equals(intent.getAction()) && bundle != null) {
                profile = mDataSource.getVpnProfile(bundle.getString(VpnProfileDataSource.KEY_UUID));
                if (profile != null) profile.setPassword(bundle.getString(VpnProfileDataSource.KEY_PASSWORD));
            }
            setNextProfile(profile);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mTerminate = true;
        setNextProfile(null);
        if (mService != null) {
            mService.unregisterListener(this);
            unbindService(mServiceConnection);
        }
        mDataSource.close();
        super.onDestroy();
    }

    /** Shows the notification of a running connection; the app's service decides what it shows. */
    protected void addNotification() {
    }

    /**
     * Empty in this stub. strongSwan refreshes its connection notification here while
     * mShowNotification is set.
     */
    @Override
    public void stateChanged() {
    }

    private synchronized void setNextProfile(VpnProfile profile) {
        mNextProfile = profile;
        mProfileUpdated = true;
        notifyAll();
    }

    @Override
    public void run() {
        while (true) {
            VpnProfile profile;
            synchronized (this) {
                try {
                    while (!mProfileUpdated) wait();
                } catch (InterruptedException e) {
                    return;
                }
                mProfileUpdated = false;
                profile = mNextProfile;
            }
            if (profile == null) {
                mService.setState(State.DISABLED);
                if (mTerminate) return;
                continue;
            }
            mService.startConnection(profile);
            mShowNotification = true;
            addNotification();
            ErrorState error = check(profile);
            if (error == ErrorState.NO_ERROR && VpnService.prepare(this) != null) error = ErrorState.GENERIC_ERROR;
            if (error != ErrorState.NO_ERROR) {
                mService.setError(error);
                mService.setState(State.DISABLED);
            } else {
                mService.setState(State.CONNECTED);
            }
        }
    }

    /** What charon would refuse in this profile, applied to a VpnService.Builder as upstream's BuilderAdapter does. */
    private ErrorState check(VpnProfile profile) {
        if (profile.getVpnType() == null || profile.getGateway() == null || profile.getGateway().trim().isEmpty()) return ErrorState.GENERIC_ERROR;
        if (profile.getVpnType().hasEap() && (profile.getUsername() == null || profile.getPassword() == null)) return ErrorState.PASSWORD_MISSING;
        try {
            Builder builder = new Builder().setSession(profile.getGateway());
            for (String dns : split(profile.getDnsServers())) builder.addDnsServer(numeric(dns));
            for (String subnet : split(profile.getIncludedSubnets())) {
                String[] parts = subnet.split("/", 2);
                // A subnet without a prefix length gets /32 here, IPv6 addresses included.
                // strongSwan reads a bare address as that single host.
                builder.addRoute(numeric(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 32);
            }
            // Excluded subnets are only checked for a numeric address. The part after "/" is not
            // parsed and nothing is taken out of the routes, as strongSwan would do.
            for (String subnet : split(profile.getExcludedSubnets())) numeric(subnet.split("/", 2)[0]);
            // SELECTED_APPS_ONLY is not applied: the chosen apps are not added as allowed
            // applications as strongSwan adds them, so those package names go unchecked.
            if (profile.getSelectedAppsHandling() == VpnProfile.SelectedAppsHandling.SELECTED_APPS_EXCLUDE) {
                for (String app : profile.getSelectedAppsSet()) builder.addDisallowedApplication(app);
            }
            if (profile.getMTU() != null) builder.setMtu(profile.getMTU());
            Integer port = profile.getPort();
            if (port != null && (port < 1 || port > 65535)) throw new IllegalArgumentException("Bad port " + port);
            return ErrorState.NO_ERROR;
        } catch (Exception e) {
            Log.e(TAG, "Profile refused: " + e);
            return ErrorState.GENERIC_ERROR;
        }
    }

    private static String[] split(String list) {
        return list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("\\s+");
    }

    private static InetAddress numeric(String address) throws Exception {
        if (!IPV4.matcher(address).matches() && !address.contains(":")) throw new IllegalArgumentException("Not a numeric address: " + address);
        return InetAddress.getByName(address);
    }
}
