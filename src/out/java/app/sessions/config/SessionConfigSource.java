package app.sessions.config;

import qm.v_2;

public interface SessionConfigSource {
  /**
   * Boxed return types allow null when the source sets no value.
   */
  Boolean isSessionEnabled();

  xp.a_2 getSessionRestartTimeout();

  Double getSamplingRate();

  Object update(um.d_2 $completion);

  /** Default body of {@link #update}: there is nothing to refresh. */
  public abstract class DefaultImpls {
    public static Object update(SessionConfigSource $this, um.d_2 $completion) {
      return v_2.a;
    }
  }
}
