/*
 * Reads optional session settings from the app's manifest meta-data once, at construction, and
 * then serves each one as a nullable value. Every getter calls containsKey first, so an absent key
 * yields null rather than a Bundle default, and callers can tell a missing setting from false or
 * zero. update defers to the interface default, so this source never re-reads anything after the
 * constructor has run.
 */
package app.sessions.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import en.g_2;
import en.n_2;

/** Helps fetching initial configuration values from the Firebase Manifest file. */
public final class ManifestSessionConfigSource implements SessionConfigSource {
  private static final Companion Companion = new Companion(null);
  private final Bundle metadata;

  public ManifestSessionConfigSource(Context context) {
    try {
      n_2.f(context, "context");
      PackageManager pm = context.getPackageManager();
      String pkg = context.getPackageName();
      // GET_META_DATA is required, because without it ApplicationInfo.metaData is not filled in.
      // Any failure, including PackageManager.NameNotFoundException, goes to sneakyThrow, which
      // rethrows it unwrapped, so the checked exception escapes without a throws clause.
      ApplicationInfo ai = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
      Bundle bundle = ai.metaData;
      // An app with no meta-data has a null metaData; substituting Bundle.EMPTY keeps the later
      // containsKey calls working.
      this.metadata = bundle == null ? Bundle.EMPTY : bundle;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Boolean isSessionEnabled() {
    Boolean isSessionEnabled = null;

    after:
    {
      if (!metadata.containsKey("firebase_sessions_enabled")) break after;

      Bundle bundle = this.metadata;
      // If the key is present but holds another type, getBoolean returns false.
      isSessionEnabled = bundle.getBoolean("firebase_sessions_enabled");
    }

    return isSessionEnabled;
  }

  @Override
  public xp.a_2 getSessionRestartTimeout() {
    xp.a_2 sessionTimeout;

    if (!metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
      sessionTimeout = null;
    } else {
      sessionTimeout =
          xp.a_2.j(
              xp.c_2.h(
                  this.metadata.getInt("firebase_sessions_sessions_restart_timeout"),
                  xp.d_2.SECONDS));
    }

    return sessionTimeout;
  }

  @Override
  public Double getSamplingRate() {
    Double samplingRate = null;

    after:
    {
      if (!metadata.containsKey("firebase_sessions_sampling_rate")) break after;

      Bundle bundle = this.metadata;
      samplingRate = bundle.getDouble("firebase_sessions_sampling_rate");
    }

    return samplingRate;
  }

  @Override
  public Object update(um.d_2 $completion) {
    return SessionConfigSource.DefaultImpls.update(this, $completion);
  }

  /** Rethrows any throwable, checked ones included, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final class Companion {
    public Companion(g_2 marker) {
      this();
    }

    private Companion() {}
  }
}
