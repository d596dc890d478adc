/*
 * Stand-in for org.strongswan.android.logic.VpnStateService of strongSwan for Android, in the
 * open form the app extends: holds the connection state and error that CharonVpnService reports
 * and tells its listeners on the main thread; connect and disconnect start CharonVpnService.
 */
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VpnStateService extends Service {
    private final Set<VpnStateListener> mListeners = new CopyOnWriteArraySet<>();
    private final IBinder mBinder = new LocalBinder();
    private Handler mHandler;
    protected VpnProfile mProfile;
    protected RetryTimeoutProvider mTimeoutProvider = new RetryTimeoutProvider();
    private State mState = State.DISABLED;
    private ErrorState mError = ErrorState.NO_ERROR;

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        GENERIC_ERROR,
        PASSWORD_MISSING,
        CERTIFICATE_UNAVAILABLE
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public void onCreate() {
        mHandler = new Handler(getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerListener(VpnStateListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public State getState() {
        return mState;
    }

    public ErrorState getErrorState() {
        return mError;
    }

    public void connect(Bundle profileInfo, boolean fromScratch) {
        Intent intent = new Intent(this, CharonVpnService.class);
        if (profileInfo == null) {
            profileInfo = new Bundle();
            profileInfo.putString(VpnProfileDataSource.KEY_UUID, mProfile.getUUID().toString());
            profileInfo.putString(VpnProfileDataSource.KEY_PASSWORD, mProfile.getPassword());
        }
        if (fromScratch) mTimeoutProvider.reset();
        else profileInfo.putBoolean(CharonVpnService.KEY_IS_RETRY, true);
        intent.putExtras(profileInfo);
        ContextCompat.startForegroundService(this, intent);
    }

    public void disconnect() {
        resetRetryTimer();
        setError(ErrorState.NO_ERROR);
        startService(new Intent(this, CharonVpnService.class).setAction(CharonVpnService.DISCONNECT_ACTION));
    }

    public void reconnect() {
        connect(null, true);
    }

    /** The stand-in schedules no automatic retries, so there is no retry timer to stop. */
    public void resetRetryTimer() {
    }

    /** Called by CharonVpnService when it starts on a profile. */
    void startConnection(VpnProfile profile) {
        mHandler.post(() -> {
            mProfile = profile;
            mState = State.CONNECTING;
            mError = ErrorState.NO_ERROR;
            notifyListeners();
        });
    }

    /**
     * Listeners hear every call here, even one that leaves the state unchanged; strongSwan's
     * service tells them only when the state actually changes.
     */
    public void setState(State state) {
        mHandler.post(() -> {
            mState = state;
            notifyListeners();
        });
    }

    /**
     * The same holds here: every call notifies, even one that repeats the current error, and no
     * retry is set up. strongSwan's service notifies only on a change.
     */
    public void setError(ErrorState error) {
        mHandler.post(() -> {
            mError = error;
            notifyListeners();
        });
    }

    private void notifyListeners() {
        for (VpnStateListener listener : mListeners) listener.stateChanged();
    }
}
