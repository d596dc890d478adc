/*
 * Builds ServerListViewModel instances from eight holders, one for each constructor argument of
 * the view model. Each get call reads every holder, casts each value to the matching interactor
 * type, and passes the eight in constructor order to createViewModel. create is a static way to
 * build the factory, and createViewModel can also be called directly with interactors that are
 * already built.
 */
package app.servers2;

import app.pop.PopConnector;
import app.pop.PopListFetcher;
import app.pop.PopRefresher;
import app.pop.PopSearch;
import app.pop.SanFranciscoPopFinder;

import app.vpn.china.InitializeChinaOptimizedModeInteractor;

import analytics.AnalyticsTracker;

import vpn.connection.DisconnectVpn;

public final class ServerListViewModelFactory implements gl.c_2 {
    /**
     * The holders are in the same order as the view model's constructor parameters, and get reads
     * each one once per call.
     */
    private final pm.a_2 searchPopsProvider;
    private final pm.a_2 selectPopProvider;
    private final pm.a_2 disconnectProvider;
    private final pm.a_2 updateServersProvider;
    private final pm.a_2 viewAnalyticsProvider;
    private final pm.a_2 optimizedModeInitProvider;
    private final pm.a_2 sanFranciscoCheckProvider;
    private final pm.a_2 chinaPopsProvider;

    public ServerListViewModelFactory(
            pm.a_2 searchPopsProvider,
            pm.a_2 selectPopProvider,
            pm.a_2 disconnectProvider,
            pm.a_2 updateServersProvider,
            pm.a_2 viewAnalyticsProvider,
            pm.a_2 optimizedModeInitProvider,
            pm.a_2 sanFranciscoCheckProvider,
            pm.a_2 chinaPopsProvider
    ) {
        this.searchPopsProvider = searchPopsProvider;
        this.selectPopProvider = selectPopProvider;
        this.disconnectProvider = disconnectProvider;
        this.updateServersProvider = updateServersProvider;
        this.viewAnalyticsProvider = viewAnalyticsProvider;
        this.optimizedModeInitProvider = optimizedModeInitProvider;
        this.sanFranciscoCheckProvider = sanFranciscoCheckProvider;
        this.chinaPopsProvider = chinaPopsProvider;
    }

    /**
     * Static counterpart of the constructor, taking the arguments in the same order.
     */
    public static ServerListViewModelFactory create(
            pm.a_2 searchPopsProvider,
            pm.a_2 selectPopProvider,
            pm.a_2 disconnectProvider,
            pm.a_2 updateServersProvider,
            pm.a_2 viewAnalyticsProvider,
            pm.a_2 optimizedModeInitProvider,
            pm.a_2 sanFranciscoCheckProvider,
            pm.a_2 chinaPopsProvider
    ) {
        return new ServerListViewModelFactory(
                searchPopsProvider,
                selectPopProvider,
                disconnectProvider,
                updateServersProvider,
                viewAnalyticsProvider,
                optimizedModeInitProvider,
                sanFranciscoCheckProvider,
                chinaPopsProvider
        );
    }

    /**
     * Skips the holders entirely. The argument order must match ServerListViewModel's constructor,
     * which rejects null for each argument.
     */
    public static ServerListViewModel createViewModel(
            PopSearch searchPopsInteractor,
            PopConnector selectPopInteractor,
            DisconnectVpn disconnectFromVpnInteractor,
            PopRefresher updateServersInteractor,
            AnalyticsTracker viewAnalyticsInteractor,
            InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor,
            SanFranciscoPopFinder checkSanFranciscoPopInteractor,
            PopListFetcher retrievePopsForChinaModeInteractor
    ) {
        return new ServerListViewModel(
                searchPopsInteractor,
                selectPopInteractor,
                disconnectFromVpnInteractor,
                updateServersInteractor,
                viewAnalyticsInteractor,
                initializeChinaOptimizedModeInteractor,
                checkSanFranciscoPopInteractor,
                retrievePopsForChinaModeInteractor
        );
    }

    @Override
    public ServerListViewModel get() {
        return createViewModel(
                (PopSearch) searchPopsProvider.get(),
                (PopConnector) selectPopProvider.get(),
                (DisconnectVpn) disconnectProvider.get(),
                (PopRefresher) updateServersProvider.get(),
                (AnalyticsTracker) viewAnalyticsProvider.get(),
                (InitializeChinaOptimizedModeInteractor)
                        optimizedModeInitProvider.get(),
                (SanFranciscoPopFinder) sanFranciscoCheckProvider.get(),
                (PopListFetcher) chinaPopsProvider.get()
        );
    }
}
