/*
 * Creates the local storage repositories, a new object per call, with no state kept in the module.
 * Most methods take a ContextHolder store and wrap it in a repository class; the session cache
 * depends on SdkConfiguration instead, and the legacy credentials source reads the app's
 * default-named shared preferences directly. Two methods return a LogSource with different backing
 * classes, so the binding a consumer is wired to decides which one it receives.
 */
package app.di6;

import android.app.Application;
import app.auth.ApiConfigRepository;
import app.auth.ConnectionInfoRepository;
import app.auth.DefaultStatusSource;
import app.auth.EncryptedCredentialsRepository;
import app.auth.LegacyCredentialsRepository;
import app.auth.ServerRepositoryImpl;
import app.auth.SessionRepository;
import app.auth.UniqueIdRepository;
import app.compat.ConfiguredStatusSource;
import app.data.source.CertificateSource;
import app.data.source.ConfigSource;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import app.data.source.ProfileRepository;
import app.data.source.RemoteSource;
import app.data.source.StatusSource;
import configuration.FeatureCompatibility;
import configuration.SdkConfiguration;
import storage.ContextHolder;

public final class StorageModule {
    /**
     * Without a compatibility block the bare DefaultStatusSource is returned; with one, it becomes
     * the inner cache of a ConfiguredStatusSource using the block's session-cache settings.
     */
    public final StatusSource provideSessionCache(SdkConfiguration sdkConfiguration) {
        StatusSource sessionCache;
        StatusSource cache = new DefaultStatusSource();
        if (sdkConfiguration.getFeatureCompatibility() == null) {
            sessionCache = cache;
        } else {
            FeatureCompatibility compatibility = sdkConfiguration.getFeatureCompatibility();
            sessionCache = new ConfiguredStatusSource(cache, compatibility.getSessionCacheSettings());
        }
        return sessionCache;
    }
    public final ConfigSource provideUuidRepository() {
        return new ConnectionInfoRepository();
    }
    public final RemoteSource provideApiConfigurationRepository(ContextHolder apiConfigurationStore) {
        return new ApiConfigRepository(apiConfigurationStore);
    }
    public final OptionsSource provideActiveUserSessionRepository(ContextHolder activeUserSessionStore, Application application, SdkConfiguration sdkConfiguration) {
        return new SessionRepository(activeUserSessionStore, application, sdkConfiguration);
    }
    public final LogSource provideSharedPreferencesStore(Application application) {
        // The file name is the package name plus "_preferences" (a package a.b reads
        // a.b_preferences), the name Android uses for default shared preferences, and mode 0 is
        // Context.MODE_PRIVATE.
        LogSource logSource = new LegacyCredentialsRepository(application.getSharedPreferences(application.getPackageName() + "_preferences", 0), application);
        return logSource;
    }
    public final ProfileRepository provideServersRepositoryStore(ContextHolder serversStore) {
        return new ServerRepositoryImpl(serversStore);
    }
    public final CertificateSource provideDeviceUniqueIdRepository(ContextHolder deviceUniqueIdStore) {
        return new UniqueIdRepository(deviceUniqueIdStore);
    }
    /**
     * This second LogSource stores through a ContextHolder instead of SharedPreferences;
     * UserCredentialsFactory proxies provideSharedPreferencesStore, not this method.
     */
    public final LogSource provideUserCredentialsRepository(Application application, ContextHolder userCredentialsStore) {
        return new EncryptedCredentialsRepository(application, userCredentialsStore);
    }
}
