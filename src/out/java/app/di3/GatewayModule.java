/*
 * Turns platform and library handles (Context, Application, the VPN SDK object, FirebaseAnalytics
 * and an OkHttpClient) into the gateway interfaces that use cases depend on. Each method checks
 * its arguments with Kotlin's checkNotNullParameter, then constructs and returns a new
 * implementation object, and the module itself keeps no state. The three worker gateways each look
 * up WorkManager from the Application. createLoginGateway and createAuthenticationGateway build
 * the same class from the same SDK call for two interface types.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.application.gateway.VpnConnectionGateway;
import com.telvedex.app.data.gateway.pop.PopSearchGateway;
import com.telvedex.app.domain.gateway.LoginGateway;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;
import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import app.analytics.FirebaseAnalyticsGateway;
import app.analytics.FirebaseSupportAnalytics;
import app.geo.GeoDataSource;
import app.geo.GeoRepository;
import app.network.ConnectivityChecker;
import app.network.ServerPinger;
import app.pop.search.PopSearchRepository;
import connectivity.ConnectivityListener;
import gateway.ConnectionGatewayImpl;
import login.LoginGatewayImpl;
import rh.EvneNoScheduler;
import rh.ServerRefreshScheduler;
import rh.WorkCancelGateway;
import network.check.HostAvailabilityCheck;
import network.check.NetworkStatusProvider;
import notifications.NotificationPermissionChecker;
import notifications.PermissionChecker;
import sdk.VpnSdk;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * Module details: provides gateways for executions and allows them to inject dependencies (created
 * in other modules) whenever required.
 */
public final class GatewayModule {

    /**
     * Returns an instance of gateway definition to check and listen for connectivity status
     */
    public final NetworkStatusProvider createNetworkStatusGateway(Context context) {
        // Throws an exception naming the parameter if context is null, before any object is built.
        Intrinsics.checkNotNullParameter(context, "context");

        return new ConnectivityChecker(context);
    }

    /**
     * Returns an instance of gateway definition to check if the application can post notifications.
     */
    public final PermissionChecker createApplicationGateway(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        return new NotificationPermissionChecker(application);
    }

    /**
     * Returns an instance of gateway definition to search for pops
     */
    public final PopSearchGateway createPopSearchGateway(VpnSdk vpnSdk) {
        Intrinsics.checkNotNullParameter(vpnSdk, "vpnSdk");

        // Uses the SDK's b() accessor, the same one that createVpnConnectionGateway passes on.
        return new PopSearchRepository(vpnSdk.b());
    }

    /**
     * Returns an instance of gateway definition to check logged user subscription and authentication.
     */
    public final LoginGateway createLoginGateway(VpnSdk vpnSdk) {
        Intrinsics.checkNotNullParameter(vpnSdk, "vpnSdk");

        // Wraps the SDK's a() accessor. createAuthenticationGateway builds an identical object, so
        // each call yields a separate LoginGatewayImpl even when both interfaces are needed.
        return new LoginGatewayImpl(vpnSdk.a());
    }

    /**
     * The name says tracking but the return type is GeoDataSource; the FirebaseAnalytics instance
     * is wrapped by FirebaseSupportAnalytics.
     */
    public final GeoDataSource createTrackingGateway(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        return new FirebaseSupportAnalytics(firebaseAnalytics);
    }

    /**
     * Same construction as createLoginGateway, exposed as GeoRepository; UseCaseModule passes this
     * type as the authentication gateway to ConnectUseCase and AppStartupWorker.
     */
    public final GeoRepository createAuthenticationGateway(VpnSdk vpnSdk) {
        Intrinsics.checkNotNullParameter(vpnSdk, "vpnSdk");

        return new LoginGatewayImpl(vpnSdk.a());
    }

    /**
     * Called through VpnGatewayFactory. The three checks run in order, so the first null among
     * vpnSdk, context and connectivityListener is the one reported.
     */
    public final VpnConnectionGateway createVpnConnectionGateway(
            VpnSdk vpnSdk,
            Context context,
            ConnectivityListener connectivityListener
    ) {
        Intrinsics.checkNotNullParameter(vpnSdk, "vpnSdk");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connectivityListener, "connectivityListener");

        // Passes the SDK's b() handle, the context and the listener straight to
        // ConnectionGatewayImpl.
        return new ConnectionGatewayImpl(vpnSdk.b(), context, connectivityListener);

    }

    public final HostAvailabilityCheck createHttpClientGateway(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");

        return new ServerPinger(client);
    }

    public final ServerRefreshGateway createServerRefreshGateway(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        // WorkManager.getInstance returns the process-wide instance. This scheduler,
        // WorkCancelGateway and EvneNoScheduler therefore share one WorkManager.
        WorkManager workManager = WorkManager.getInstance(application);
        // getInstance is a Java method, so Kotlin checks its result for null here before it is
        // wrapped.
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        return new ServerRefreshScheduler(workManager);
    }

    /**
     * A second wrapper over the FirebaseAnalytics type, this time for AnalyticsGateway;
     * createTrackingGateway wraps it in a different class for GeoDataSource.
     */
    public final AnalyticsGateway createAnalyticsGateway(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        return new FirebaseAnalyticsGateway(firebaseAnalytics);
    }

    /**
     * Like the other two WorkManager-based methods, this one takes the Application rather than any
     * Context.
     */
    public final WorkManagerGateway createWorkManagerGateway(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        WorkManager workManager = WorkManager.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        return new WorkCancelGateway(workManager);
    }

    public final EvneNoStrategyGateway createEvneNoStrategyGateway(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        // The third WorkManager consumer; UseCaseModule.createWorkUseCase takes all three of these
        // worker gateways together.
        WorkManager workManager = WorkManager.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        return new EvneNoScheduler(workManager);
    }

}
