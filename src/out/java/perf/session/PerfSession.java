package perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jc.l_2;

import kc.k_2;

/**
 * Container class for session ID related information.
 */
public class PerfSession implements Parcelable {

    private final String sessionId;
    private final l_2 sessionInfo;
    private boolean verbose = false;

    public static final Parcelable.Creator<PerfSession> CREATOR = new Parcelable.Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel source) {
            return new PerfSession(source);
        }

        @Override
        public PerfSession[] newArray(int size) {
            return new PerfSession[size];
        }
    };

    /**
     * Returns null, not an empty array, for an empty list. Example: [A, B, Cv, Dv] gives [Cv, B,
     * A, Dv]. A verbose first session stays first because the search starts at 1.
     */
    public static k_2[] toProtoArray(List<PerfSession> perfSessions) {
        if (perfSessions.isEmpty()) {
            return null;
        }

        k_2 perfSessionsFirst = perfSessions.get(0).toProto();

        k_2[] arrayToReturn = new k_2[perfSessions.size()];
        boolean addedVerboseSessionIdToList = false;

        // Starts at 1 because index 0 is filled either by the swap or after the loop.
        for (int i = 1; i < perfSessions.size(); i++) {
            k_2 perfSessionCurrent = perfSessions.get(i).toProto();

            // The first verbose session found is moved to position 0 and the first session
            // takes its place.
            if (!addedVerboseSessionIdToList && perfSessions.get(i).isVerboseSession()) {
                arrayToReturn[0] = perfSessionCurrent;
                arrayToReturn[i] = perfSessionsFirst;
                addedVerboseSessionIdToList = true;
            } else {
                arrayToReturn[i] = perfSessionCurrent;
            }
        }

        // When no verbose session follows index 0, the order is kept as given.
        if (!addedVerboseSessionIdToList) {
            arrayToReturn[0] = perfSessionsFirst;
        }

        return arrayToReturn;
    }


    /**
     * Create a PerfSession instance for the given ID with its dashes removed.
     *
     * @return PerfSession
     */
    public static PerfSession create(String sessionId) {
        // Example: "ab-cd-ef" becomes "abcdef". Verbosity is sampled once, here at creation.
        String id = sessionId.replace("-", "");
        PerfSession perfSession = new PerfSession(id, new jc.a_2());
        perfSession.setVerbose(shouldSample());
        return perfSession;
    }

    public boolean isExpired() {
        // Check if the session has expired.
        return TimeUnit.MICROSECONDS.toMinutes(sessionInfo.c()) > com.google.firebase.perf.config.a_2.g().A();
    }

    /**
     * False whenever config.K() is false. Otherwise true with probability config.D(): 0 never
     * samples, 1 always does, and 0.01 samples about one in a hundred.
     */
    public static boolean shouldSample() {

        com.google.firebase.perf.config.a_2 config = com.google.firebase.perf.config.a_2.g();
        return config.K() && (Math.random() < config.D());
    }

    /**
     * Creates a session with the given ID and session info taken from the given source.
     */
    public PerfSession(String sessionId, jc.a_2 timer) {
        this.sessionId = sessionId;
        // The stored info is whatever timer.a() returns at construction.
        sessionInfo = timer.a();
    }

    /**
     * Recreates a PerfSession instance from a Parcel.
     *
     * @param in
     */
    private PerfSession(Parcel in) {
        // Fields are read in the order writeToParcel writes them: id, verbose byte, info. The two
        // methods must change together.
        sessionId = in.readString();
        verbose = in.readByte() != 0;
        sessionInfo = in.readParcelable(l_2.class.getClassLoader());
    }

    public String getSessionId() {
        return sessionId;
    }

    public l_2 getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Returns the verbosity of this PerfSession.
     */
    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        // The flag is stored as a single byte, 1 or 0.
        dest.writeByte((byte) (verbose ? 1 : 0));
        dest.writeParcelable(sessionInfo, 0);
    }

    /**
     * Converts the object to proto. This method doesn't sample the session based on verbose
     * information.
     */
    public k_2 toProto() {
        // Only verbose sessions add GAUGES_AND_SYSTEM_EVENTS. Other sessions carry just the id.
        k_2.c_2 protoBuilder = k_2.g0().B(sessionId);
        if (verbose) {
            protoBuilder.A(kc.l_2.GAUGES_AND_SYSTEM_EVENTS);
        }

        return (k_2) protoBuilder.n();
    }

    public boolean isVerboseSession() {
        return verbose;
    }
}
