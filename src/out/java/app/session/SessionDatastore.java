/*
 * Contract for storing a session id. Its companion resolves the implementation by looking up the
 * SessionDatastore class token, so callers need no direct reference to the implementation.
 */
package app.session;

import com.google.firebase.m_2;

import en.n_2;

public interface SessionDatastore {

    Companion companion = Companion.instance;

    public void setSessionId(String sessionId);

    public final class Companion {

        static final Companion instance = new Companion();

        private Companion() {
        }

        public final SessionDatastore getInstance() {
            Object obj = m_2.a(com.google.firebase.c_2.a).j(SessionDatastore.class);
            n_2.e(obj, "Firebase.app[SessionDatastore::class.java]");
            return (SessionDatastore) obj;
        }
    }

    public String getInstance();
}
