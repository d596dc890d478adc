/* Stand-in for de.blinkt.openvpn.core.VpnStatus of ics-openvpn: the process-wide hub that tells listeners of OpenVPN's state, byte counts and log. */
package de.blinkt.openvpn.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VpnStatus {
    private static final Set<StateListener> stateListeners = new CopyOnWriteArraySet<>();
    private static final Set<ByteCountListener> byteCountListeners = new CopyOnWriteArraySet<>();
    private static final Set<LogListener> logListeners = new CopyOnWriteArraySet<>();

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    /**
     * A new state listener hears nothing until the next update. The library's VpnStatus replays
     * the last state to it at once and keeps past log lines in a buffer, which this stub does not.
     */
    public static void addStateListener(StateListener listener) { stateListeners.add(listener); }
    public static void removeStateListener(StateListener listener) { stateListeners.remove(listener); }
    public static void addByteCountListener(ByteCountListener listener) { byteCountListeners.add(listener); }
    public static void removeByteCountListener(ByteCountListener listener) { byteCountListeners.remove(listener); }
    public static void addLogListener(LogListener listener) { logListeners.add(listener); }
    public static void removeLogListener(LogListener listener) { logListeners.remove(listener); }

    public static void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        for (StateListener listener : stateListeners) listener.updateState(state, msg, resId, level);
    }

    public static void updateByteCount(long in, long out, long diffIn, long diffOut) {
        for (ByteCountListener listener : byteCountListeners) listener.updateByteCount(in, out, diffIn, diffOut);
    }

    public static void logInfo(String message) {
        LogItem item = new LogItem(message);
        for (LogListener listener : logListeners) listener.newLog(item);
    }

    public static void logError(String message) {
        logInfo("ERROR: " + message);
    }

    public static void logException(Exception e) {
        logError(String.valueOf(e));
    }
}
