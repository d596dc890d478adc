/*
 * Keeps the server-list screen's state in two LiveData fields: listState holds the list of pops
 * and popState holds the result of choosing one. loadPops fetches pops once and hands them to
 * initializeOptimizedMode. In the optimized mode that step continues to checkSanFranciscoPop and
 * then loadChinaPops; otherwise it goes straight to showServers. refreshServers feeds fresh pops
 * into the later steps of that same chain. Each asynchronous step has its own handle field, checks
 * it before starting, and registers the new subscription in the shared disposables container, on
 * which onCleared calls e(). The servers list is shared by all steps: the show methods append to
 * it, refresh and the optimized sort clear it, and filterServers and sortServers read it.
 */
package app.servers2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsEvent;
import analytics.AnalyticsResult;
import analytics.AnalyticsTracker;

import app.pop.PopConnector;
import app.pop.PopListFetcher;
import app.pop.PopListState;
import app.pop.PopRefresher;
import app.pop.PopSearch;
import app.pop.SanFranciscoPopFinder;
import app.pop.SanFranciscoPopResult;

import app.pops.LocationPop;
import app.pops.OtherLocationsPop;
import app.pops.RecommendedPop;
import app.pops.VpnPop;
import app.pops.BestAvailablePop;

import app.sorting.LocationLevel;

import app.vpn.china.ChinaOptimizedMode;
import app.vpn.china.InitializeChinaOptimizedModeInteractor;

import com.telvedex.app.application.interactor.pop.SelectPopContract;

import extensions.DisposableExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vpn.connection.DisconnectVpn;

/**
 * Reactive state machine driving the server-list screen: load pops, select a pop,
 * refresh servers, filter by query, sort by country/city, and the China-optimized-mode
 * flow (initialize + San Francisco check + China pops).
 */
public final class ServerListViewModel extends ViewModel {
    /**
     * The eight collaborators are set once in the constructor; searchPopsInteractor is the only
     * one whose dispose is called in onCleared.
     */
    private final PopSearch searchPopsInteractor;
    private final PopConnector selectPopInteractor;
    private final DisconnectVpn disconnectFromVpnInteractor;
    private final PopRefresher updateServersInteractor;
    private final AnalyticsTracker viewAnalyticsInteractor;
    private final InitializeChinaOptimizedModeInteractor initializeOptimizedModeInteractor;
    private final SanFranciscoPopFinder checkSanFranciscoPopInteractor;
    private final PopListFetcher retrievePopsForChinaModeInteractor;
    /**
     * Carries ViewState values: Idle before the first load, Error when the search fails, and
     * PopsLoaded with either the servers list or a filtered copy.
     */
    private final MutableLiveData listState;
    /**
     * Written only by selectPop, with PopStateMapper success, alreadyConnected or failure results.
     */
    private final MutableLiveData popState;
    /**
     * Every subscription in this class is added here through km.a_2.a, so a single e() call in
     * onCleared reaches all of them.
     */
    private final pl.a_2 disposables;
    /**
     * One handle per flow. Each starts as its own pl.c_2.a() value, so the first j() or
     * isNotDisposed check never sees null.
     */
    private pl.b_2 loadPopsDisposable;
    private pl.b_2 selectPopDisposable;
    private pl.b_2 disconnectDisposable;
    private pl.b_2 refreshDisposable;
    private pl.b_2 optimizedModeDisposable;
    private pl.b_2 sanFranciscoDisposable;
    private pl.b_2 chinaPopsDisposable;
    /**
     * Ordered list behind the screen, holding header entries (BestAvailablePop, RecommendedPop,
     * OtherLocationsPop) mixed with the pops themselves.
     */
    private final List servers;
    /**
     * Last China-mode list; sortServers rebuilds the optimized layout from it without a new
     * request.
     */
    private final List chinaPops;
    /**
     * Regular pops that passed the San Francisco check; shown if the China list cannot be loaded.
     */
    private List regularPops = new ArrayList();
    /**
     * Becomes true only when initialization reports ChinaOptimized, and no code here sets it back
     * to false; it decides whether showServers adds the BestAvailablePop header.
     */
    private boolean optimizedModeEnabled;
    /**
     * True after a San Francisco Success and false after UnableToCheckSanFranciscoFailure;
     * together with optimizedModeEnabled it picks the branch in sortServers.
     */
    private boolean sanFranciscoPopDetected;
    /**
     * Pop from the San Francisco Success result, placed right after RecommendedPop in the
     * optimized layout; null when the check could not run.
     */
    private LocationPop pinnedPop;

    /**
     * Checks every argument for null, creates both LiveData fields, the container and the seven
     * per-flow handles, and then stores the collaborators.
     */
    public ServerListViewModel(PopSearch searchPopsInteractor, PopConnector selectPopInteractor, DisconnectVpn disconnectFromVpnInteractor, PopRefresher updateServersInteractor, AnalyticsTracker viewAnalyticsInteractor, InitializeChinaOptimizedModeInteractor initializeChinaOptimizedModeInteractor, SanFranciscoPopFinder checkSanFranciscoPopInteractor, PopListFetcher retrievePopsForChinaModeInteractor) {
        Intrinsics.checkNotNullParameter(searchPopsInteractor, "searchPopsInteractor");
        Intrinsics.checkNotNullParameter(selectPopInteractor, "selectPopInteractor");
        Intrinsics.checkNotNullParameter(disconnectFromVpnInteractor, "disconnectFromVpnInteractor");
        Intrinsics.checkNotNullParameter(updateServersInteractor, "updateServersInteractor");
        Intrinsics.checkNotNullParameter(viewAnalyticsInteractor, "viewAnalyticsInteractor");
        Intrinsics.checkNotNullParameter(initializeChinaOptimizedModeInteractor, "initializeChinaOptimizedModeInteractor");
        Intrinsics.checkNotNullParameter(checkSanFranciscoPopInteractor, "checkSanFranciscoPopInteractor");
        Intrinsics.checkNotNullParameter(retrievePopsForChinaModeInteractor, "retrievePopsForChinaModeInteractor");
        this.listState = new MutableLiveData();
        this.popState = new MutableLiveData();
        this.disposables = new pl.a_2();
        // Each handle gets its own pl.c_2.a() value, which is checked for null before it is
        // assigned.
        pl.b_2 disposed = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed(...)");
        this.loadPopsDisposable = disposed;
        pl.b_2 disposed2 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed2, "disposed(...)");
        this.selectPopDisposable = disposed2;
        pl.b_2 disposed3 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed3, "disposed(...)");
        this.disconnectDisposable = disposed3;
        pl.b_2 disposed4 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed4, "disposed(...)");
        this.refreshDisposable = disposed4;
        pl.b_2 disposed5 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed5, "disposed(...)");
        this.optimizedModeDisposable = disposed5;
        pl.b_2 disposed6 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed6, "disposed(...)");
        this.sanFranciscoDisposable = disposed6;
        pl.b_2 disposed7 = pl.c_2.a();
        Intrinsics.checkNotNullExpressionValue(disposed7, "disposed(...)");
        this.chinaPopsDisposable = disposed7;
        this.servers = new ArrayList();
        this.chinaPops = new ArrayList();
        this.searchPopsInteractor = searchPopsInteractor;
        this.selectPopInteractor = selectPopInteractor;
        this.disconnectFromVpnInteractor = disconnectFromVpnInteractor;
        this.updateServersInteractor = updateServersInteractor;
        this.viewAnalyticsInteractor = viewAnalyticsInteractor;
        this.initializeOptimizedModeInteractor = initializeChinaOptimizedModeInteractor;
        this.checkSanFranciscoPopInteractor = checkSanFranciscoPopInteractor;
        this.retrievePopsForChinaModeInteractor = retrievePopsForChinaModeInteractor;
    }

    /**
     * The screen observes this; every flow in the class writes to it.
     */
    public final MutableLiveData getListState() {
        return this.listState;
    }

    /**
     * Only selectPop writes to this.
     */
    public final MutableLiveData getPopState() {
        return this.popState;
    }

    public final void loadPops() {
        // Only loads when no load is running and nothing has been loaded yet.
        pl.b_2 disposable = this.loadPopsDisposable;
        if (!disposable.j() || !this.servers.isEmpty()) {
            return;
        }
        // Idle is posted before the request. If optimized-mode initialization then fails with an
        // error, the error is logged and the regular list replaces Idle.
        this.listState.l(ViewState.Idle.INSTANCE);
        // Calls search with all three optional arguments at their defaults (Kotlin default mask 7,
        // binary 111), then applies H and y with lm.a_2.c() before subscribing.
        ll.r_2 subscribeOn = PopSearch.DefaultImpls.search$default(this.searchPopsInteractor, null, null, null, 7, null).H(lm.a_2.c());
        ll.r_2 single = subscribeOn.y(lm.a_2.c());
        // Success callback: the non-null pop list goes to initializeOptimizedMode, which decides
        // which layout fills servers.
        final class PopsObserver extends Lambda implements Function1 {
            PopsObserver() {
                super(1);
            }

            public final void onPopsLoaded(List list) {
                ServerListViewModel serverListViewModel = ServerListViewModel.this;
                Intrinsics.checkNotNull(list);
                serverListViewModel.initializeOptimizedMode(list);
            }

            @Override
            public Object invoke(Object obj) {
                onPopsLoaded((List) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function1 = new PopsObserver();
        pl.b_2 unusedGuard = null;
        rl.e_2 onSuccess = obj -> ServerListViewModel.loadPops$lambda$16(function1, obj);
        final class PopsErrorObserver extends Lambda implements Function1 {
            PopsErrorObserver() {
                super(1);
            }

            /**
             * Failure callback: the Throwable is wrapped in ViewState.Error and replaces the Idle
             * state set earlier.
             */
            public final void onPopsError(Throwable th) {
                MutableLiveData liveData = ServerListViewModel.this.getListState();
                Intrinsics.checkNotNull(th);
                liveData.l(new ViewState.Error(th));
            }

            @Override
            public Object invoke(Object obj) {
                onPopsError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function12 = new PopsErrorObserver();
        // F returns the handle. It is registered with disposables and kept in loadPopsDisposable
        // so that the guard at the top sees this run on the next call.
        pl.b_2 subscribe = single.F(onSuccess, obj -> ServerListViewModel.loadPops$lambda$17(function12, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.loadPopsDisposable = km.a_2.a(subscribe, this.disposables);
    }

    /**
     * Passes the success value on to the wrapped Function1; the $tmp0 check fails at once if that
     * function is null.
     */
    private static final void loadPops$lambda$16(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Same forwarding as above, for the error path.
     */
    private static final void loadPops$lambda$17(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Initializes the optimized mode flow and then loads the appropriate server list.
     * If optimized mode is enabled, checks for the San Francisco pop; otherwise shows
     * the regular pops.
     */
    private void initializeOptimizedMode(List list) {
        // If an earlier initialization handle still counts as not disposed, e() is called on it
        // before the new subscription replaces it in optimizedModeDisposable.
        pl.b_2 disposable = this.optimizedModeDisposable;
        if (DisposableExtensions.isNotDisposed(disposable)) {
            this.optimizedModeDisposable.e();
        }
        // execute is always called with true; its result picks one of the four ChinaOptimizedMode
        // branches below.
        ll.r_2 subscribeOn = this.initializeOptimizedModeInteractor.execute(true).H(lm.a_2.c());
        ll.r_2 single = subscribeOn.y(lm.a_2.c());
        final class OptimizedModeObserver extends Lambda implements Function1 {
            OptimizedModeObserver() {
                super(1);
            }

            /**
             * Only ChinaOptimized sets optimizedModeEnabled and moves on to the San Francisco
             * check. The flag is set first, so a later fallback to showServers from the San
             * Francisco or China steps leaves out the BestAvailablePop header. DefaultMode,
             * InitializeFailure and LocationFailure all show the regular list; the two failures
             * differ only in the message they log. Any other value leaves listState unchanged.
             */
            public final void onOptimizedModeChanged(ChinaOptimizedMode chinaOptimizedMode) {
                if (Intrinsics.areEqual(chinaOptimizedMode, ChinaOptimizedMode.ChinaOptimized.INSTANCE)) {
                    mr.a_2.a.p("Optimized mode enabled");
                    ServerListViewModel.this.optimizedModeEnabled = true;
                    ServerListViewModel.this.checkSanFranciscoPop(list);
                } else if (Intrinsics.areEqual(chinaOptimizedMode, ChinaOptimizedMode.DefaultMode.INSTANCE)) {
                    mr.a_2.a.p("Optimized mode disabled");
                    ServerListViewModel.this.showServers(list);
                } else if (Intrinsics.areEqual(chinaOptimizedMode, ChinaOptimizedMode.InitializeFailure.INSTANCE)) {
                    mr.a_2.a.c("Could not initialize optimized mode");
                    ServerListViewModel.this.showServers(list);
                } else if (Intrinsics.areEqual(chinaOptimizedMode, ChinaOptimizedMode.LocationFailure.INSTANCE)) {
                    mr.a_2.a.c("Could not set location in optimized mode");
                    ServerListViewModel.this.showServers(list);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onOptimizedModeChanged((ChinaOptimizedMode) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function1 = new OptimizedModeObserver();
        rl.e_2 onSuccess = obj -> ServerListViewModel.initializeOptimizedMode$lambda$18(function1, obj);
        // An error here is logged and the regular list is shown.
        Function1 errorLogger = LogThrowable.instance;
        // The error lambda captures list, so the fallback shows exactly the pops that loadPops
        // received.
        pl.b_2 subscribe = single.F(onSuccess, obj -> {
            ServerListViewModel.initializeOptimizedMode$lambda$19(errorLogger, obj);
            ServerListViewModel.this.showServers(list);
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.optimizedModeDisposable = km.a_2.a(subscribe, this.disposables);
    }

    private static final void initializeOptimizedMode$lambda$18(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Used by the error lambda above, before showServers runs.
     */
    private static final void initializeOptimizedMode$lambda$19(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * On Success the China list is requested and the given pops are kept only as a fallback; on
     * UnableToCheckSanFranciscoFailure the given pops are shown directly.
     */
    private void checkSanFranciscoPop(List list) {
        pl.b_2 disposable = this.sanFranciscoDisposable;
        if (DisposableExtensions.isNotDisposed(disposable)) {
            this.sanFranciscoDisposable.e();
        }
        ll.r_2 subscribeOn = this.checkSanFranciscoPopInteractor.execute().H(lm.a_2.c());
        ll.r_2 single = subscribeOn.y(lm.a_2.c());
        final class SanFranciscoCheckObserver extends Lambda implements Function1 {
            SanFranciscoCheckObserver() {
                super(1);
            }

            /**
             * regularPops is stored before loadChinaPops starts, so the China error callback has a
             * list to fall back to. pinnedPop is assigned only after loadChinaPops is called, so
             * showServersWithChinaPop includes it only if the China result arrives after this
             * callback finishes.
             */
            public final void onSanFranciscoCheck(SanFranciscoPopResult sanFranciscoPopResult) {
                if (sanFranciscoPopResult instanceof SanFranciscoPopResult.Success) {
                    ServerListViewModel.this.regularPops = list;
                    ServerListViewModel.this.loadChinaPops();
                    ServerListViewModel.this.sanFranciscoPopDetected = true;
                    ServerListViewModel.this.pinnedPop = ((SanFranciscoPopResult.Success) sanFranciscoPopResult).getPop();
                } else if (Intrinsics.areEqual(sanFranciscoPopResult, SanFranciscoPopResult.UnableToCheckSanFranciscoFailure.instance)) {
                    ServerListViewModel.this.showServers(list);
                    ServerListViewModel.this.sanFranciscoPopDetected = false;
                    ServerListViewModel.this.pinnedPop = null;
                }
            }

            @Override
            public Object invoke(Object obj) {
                onSanFranciscoCheck((SanFranciscoPopResult) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function1 = new SanFranciscoCheckObserver();
        rl.e_2 onSuccess = obj -> ServerListViewModel.checkSanFranciscoPop$lambda$20(function1, obj);
        // An error from the check is only logged through LogThrowableFallback. Unlike
        // initializeOptimizedMode, no list is shown here, so listState keeps its previous value,
        // which is Idle on the first load.
        Function1 errorLogger = LogThrowableFallback.instance;
        pl.b_2 subscribe = single.F(onSuccess, obj -> ServerListViewModel.checkSanFranciscoPop$lambda$21(errorLogger, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.sanFranciscoDisposable = km.a_2.a(subscribe, this.disposables);
    }

    private static final void checkSanFranciscoPop$lambda$20(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void checkSanFranciscoPop$lambda$21(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Disconnects first and calls selectPop with the same pop only when that completes; a call
     * made while j() on disconnectDisposable is false does nothing.
     */
    public final void connectToPop(LocationPop locationPop) {
        Intrinsics.checkNotNullParameter(locationPop, "pop");
        pl.b_2 disposable = this.disconnectDisposable;
        if (disposable.j()) {
            ll.a_2 disconnect = this.disconnectFromVpnInteractor.execute();
            ll.a_2 subscribeOn = disconnect.x(lm.a_2.c());
            ll.a_2 observeOn = subscribeOn.q(lm.a_2.c());
            ServerListViewModel serverListViewModel = this;
            // The completion action captures this and the pop; selectPop then applies its own j()
            // check on selectPopDisposable.
            rl.a_2 action = () -> ServerListViewModel.connectToPop$lambda$36(serverListViewModel, locationPop);
            // A disconnect error is only logged, so selectPop is not reached and popState gets no
            // update.
            Function1 function1 = DisconnectErrorLogger.instance;
            pl.b_2 subscribe = observeOn.v(action, obj -> ServerListViewModel.connectToPop$lambda$37(function1, obj));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            this.disconnectDisposable = km.a_2.a(subscribe, this.disposables);
        }
    }

    private static final void connectToPop$lambda$37(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void connectToPop$lambda$36(ServerListViewModel serverListViewModel, LocationPop locationPop) {
        Intrinsics.checkNotNullParameter(serverListViewModel, "this$0");
        Intrinsics.checkNotNullParameter(locationPop, "$pop");
        serverListViewModel.selectPop(locationPop);
    }

    /**
     * Loads the China-mode server list; on failure falls back to the regular list.
     */
    private void loadChinaPops() {
        pl.b_2 disposable = this.chinaPopsDisposable;
        if (DisposableExtensions.isNotDisposed(disposable)) {
            this.chinaPopsDisposable.e();
        }
        ll.r_2 subscribeOn = this.retrievePopsForChinaModeInteractor.execute().H(lm.a_2.c());
        ll.r_2 single = subscribeOn.y(lm.a_2.c());

        final class ChinaPopsObserver extends Lambda implements Function1 {
            ChinaPopsObserver() {
                super(1);
            }

            /**
             * The new list is shown first and then copied into chinaPops, replacing the previous
             * China list, so sortServers works on the latest one.
             */
            public final void onChinaPopsLoaded(List list) {
                ServerListViewModel serverListViewModel = ServerListViewModel.this;
                Intrinsics.checkNotNull(list);
                serverListViewModel.showServersWithChinaPop(list);
                ServerListViewModel.this.chinaPops.clear();
                ServerListViewModel.this.chinaPops.addAll((Collection) list);
            }

            @Override
            public Object invoke(Object obj) {
                onChinaPopsLoaded((List) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function1 = new ChinaPopsObserver();
        rl.e_2 onSuccess = obj -> ServerListViewModel.loadChinaPops$lambda$23(function1, obj);
        final class ChinaPopsErrorObserver extends Lambda implements Function1 {
            ChinaPopsErrorObserver() {
                super(1);
            }

            /**
             * Falls back to regularPops, the list stored by the San Francisco Success branch;
             * before any Success it is the empty list from the field initializer.
             */
            public final void onChinaPopsError(Throwable th) {
                mr.a_2.a.d(th);
                ServerListViewModel serverListViewModel = ServerListViewModel.this;
                serverListViewModel.showServers(serverListViewModel.regularPops);
            }

            @Override
            public Object invoke(Object obj) {
                onChinaPopsError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 function12 = new ChinaPopsErrorObserver();
        pl.b_2 subscribe = single.F(onSuccess, obj -> ServerListViewModel.loadChinaPops$lambda$24(function12, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.chinaPopsDisposable = km.a_2.a(subscribe, this.disposables);
    }

    private static final void loadChinaPops$lambda$23(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void loadChinaPops$lambda$24(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Appends to servers instead of replacing it; refreshServers clears the list before calling
     * this, and loadPops only starts when the list is empty. Outside optimized mode a header goes
     * first: three pops give [BestAvailable, p1, p2, p3], while in optimized mode the same call
     * gives [p1, p2, p3].
     */
    private final void showServers(List list) {
        if (!this.optimizedModeEnabled) {
            // The header is built with all three arguments at their defaults (mask 7).
            this.servers.add(new BestAvailablePop(null, null, null, 7, null));
        }
        this.servers.addAll((Collection<? extends LocationPop>) list);
        // The Kotlin default mask 2 leaves the second PopsLoaded argument at the constructor
        // default, whereas sortServers passes true explicitly.
        this.listState.l(new ViewState.PopsLoaded(this.servers, false, 2, null));
    }

    /**
     * Appends the optimized layout: RecommendedPop, the pinned pop if there is one,
     * OtherLocationsPop, then the China pops. A pinned pop and two China pops give [Recommended,
     * pinned, OtherLocations, c1, c2]; without a pinned pop the list has four entries.
     */
    private final void showServersWithChinaPop(List list) {
        this.servers.add(new RecommendedPop(null, null, null, 7, null));
        if (this.pinnedPop != null) {
            this.servers.add(pinnedPop);
        }
        this.servers.add(new OtherLocationsPop(null, null, null, 7, null));
        this.servers.addAll((Collection<? extends LocationPop>) list);
        this.listState.l(new ViewState.PopsLoaded(this.servers, false, 2, null));
    }

    /**
     * Sends a swipe-to-refresh analytics event and requests fresh pops, but only while j() on
     * refreshDisposable is true; other calls do nothing.
     */
    public final void refreshServers() {
        pl.b_2 disposable = this.refreshDisposable;
        if (disposable.j()) {
            // NoOpServerConsumer discards the analytics result and errors are only logged. This
            // subscription goes into disposables but is not kept in a field, so it does not affect
            // the guard.
            ll.r_2 single = this.viewAnalyticsInteractor.track(new AnalyticsEvent.NamedAnalyticsEvent("swipe_to_refreshed_executed"));
            ll.r_2 single2 = single.H(lm.a_2.c()).y(lm.a_2.c());
            Function1 noOpConsumer = NoOpServerConsumer.instance;
            rl.e_2 onTracked = obj -> ServerListViewModel.refreshServers$lambda$26(noOpConsumer, obj);
            Function1 swipeErrorLogger = SwipeAnalyticsErrorLogger.instance;
            pl.b_2 subscribe = single2.F(onTracked, obj -> ServerListViewModel.refreshServers$lambda$27(swipeErrorLogger, obj));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            km.a_2.a(subscribe, this.disposables);
            ll.r_2 single3 = this.updateServersInteractor.execute().I(ll.a_2.A(10000L, TimeUnit.MILLISECONDS));
            ll.r_2 rxSingle = single3.H(lm.a_2.c()).y(lm.a_2.c());
            final class ServersObserver extends Lambda implements Function1 {
                ServersObserver() {
                    super(1);
                }

                /**
                 * On PopListSuccess, servers is cleared and refilled along the same path as the
                 * first load but without calling initializeOptimizedMode again: optimized mode
                 * reruns the San Francisco check, and otherwise showServers appends the new pops.
                 */
                public final void onServersLoaded(PopListState popListState) {
                    if (popListState instanceof PopListState.PopListSuccess) {
                        ServerListViewModel.this.servers.clear();
                        if (ServerListViewModel.this.optimizedModeEnabled) {
                            ServerListViewModel.this.checkSanFranciscoPop(((PopListState.PopListSuccess) popListState).getPopList());
                        } else {
                            ServerListViewModel.this.showServers(((PopListState.PopListSuccess) popListState).getPopList());
                        }
                    } else if (popListState instanceof PopListState.GenericError) {
                        ServerListViewModel.this.getListState().l(new ViewState.PopsLoaded(ServerListViewModel.this.servers, false, 2, null));
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onServersLoaded((PopListState) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 function1 = new ServersObserver();

            final class ServersErrorObserver extends Lambda implements Function1 {
                ServersErrorObserver() {
                    super(1);
                }

                /**
                 * Any error from the update request is logged, and the existing list is sent again
                 * just as for GenericError.
                 */
                public final void onServersError(Throwable th) {
                    mr.a_2.a.e(th, "Error refreshing servers");
                    ServerListViewModel.this.getListState().l(new ViewState.PopsLoaded(ServerListViewModel.this.servers, false, 2, null));
                }

                @Override
                public Object invoke(Object obj) {
                    onServersError((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }

            Function1 function12 = new ServersErrorObserver();
            rl.e_2 onServers = obj -> ServerListViewModel.refreshServers$lambda$28(function1, obj);
            pl.b_2 subscribe2 = rxSingle.F(onServers, obj -> ServerListViewModel.refreshServers$lambda$29(function12, obj));
            Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
            this.refreshDisposable = km.a_2.a(subscribe2, this.disposables);
        }
    }

    private static final void refreshServers$lambda$26(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void refreshServers$lambda$27(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void refreshServers$lambda$28(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void refreshServers$lambda$29(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * An empty query sends the full servers list again. Any other query builds a new list of only
     * those VpnPop entries whose matchesQuery returns true. servers itself is never changed here,
     * so clearing the query brings back every entry.
     */
    public final void filterServers(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        if (str.length() == 0) {
            this.listState.l(new ViewState.PopsLoaded(this.servers, false, 2, null));
        } else {
            Iterable iterable = this.servers;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (obj instanceof VpnPop) {
                    if (((VpnPop) obj).matchesQuery(str)) {
                        arrayList.add(obj);
                    }
                }
            }
            this.listState.l(new ViewState.PopsLoaded(arrayList, false, 2, null));
        }
    }

    /**
     * Connects to the pop and reports the result on popState; a call made while j() on
     * selectPopDisposable is false does nothing.
     */
    public final void selectPop(LocationPop locationPop) {
        Intrinsics.checkNotNullParameter(locationPop, "pop");
        pl.b_2 disposable = this.selectPopDisposable;
        if (disposable.j()) {
            ll.a_2 subscribeOn = this.selectPopInteractor.connect(locationPop).x(lm.a_2.c());
            ll.a_2 observeOn = subscribeOn.q(lm.a_2.c());
            ServerListViewModel serverListViewModel = this;
            rl.a_2 action = () -> ServerListViewModel.selectPop$lambda$33(serverListViewModel, locationPop);

            final class SelectPopErrorObserver extends Lambda implements Function1 {
                SelectPopErrorObserver() {
                    super(1);
                }

                /**
                 * VpnAlreadyConnectedFailure maps to alreadyConnected for this pop; any other
                 * Throwable goes to failure.
                 */
                public final void onSelectPopError(Throwable th) {
                    if (th instanceof SelectPopContract.VpnAlreadyConnectedFailure) {
                        ServerListViewModel.this.getPopState().l(PopStateMapper.Companion.alreadyConnected(locationPop));
                    } else {
                        MutableLiveData liveData = ServerListViewModel.this.getPopState();
                        PopStateMapper.Companion popStateMapper = PopStateMapper.Companion;
                        Intrinsics.checkNotNull(th);
                        liveData.l(popStateMapper.failure(th));
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onSelectPopError((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }

            Function1 function1 = new SelectPopErrorObserver();
            pl.b_2 subscribe = observeOn.v(action, obj -> ServerListViewModel.selectPop$lambda$34(function1, obj));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            this.selectPopDisposable = km.a_2.a(subscribe, this.disposables);
        }
    }

    /**
     * Completion action: writes the PopStateMapper success result for the captured pop to
     * popState.
     */
    private static final void selectPop$lambda$33(ServerListViewModel serverListViewModel, LocationPop locationPop) {
        Intrinsics.checkNotNullParameter(serverListViewModel, "this$0");
        Intrinsics.checkNotNullParameter(locationPop, "$pop");
        serverListViewModel.popState.l(PopStateMapper.Companion.success(locationPop));
    }

    private static final void selectPop$lambda$34(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * In optimized mode with a detected San Francisco pop, servers is rebuilt from chinaPops so
     * that the headers and the pinned pop stay on top. Otherwise the whole servers list, headers
     * included, is sorted in place.
     */
    public final void sortServers(LocationLevel sortLevel) {
        Intrinsics.checkNotNullParameter(sortLevel, "sort");
        if (this.optimizedModeEnabled && this.sanFranciscoPopDetected) {
            this.servers.clear();
            this.servers.add(new RecommendedPop(null, null, null, 7, null));
            if (this.pinnedPop != null) {
                // Index 1 puts the pinned pop directly after RecommendedPop, matching
                // showServersWithChinaPop.
                this.servers.add(1, pinnedPop);
            }
            this.servers.add(new OtherLocationsPop(null, null, null, 7, null));
            // sortedWith returns a new list, so chinaPops keeps its stored order. CITY sorts
            // cities ascending and COUNTRY sorts countries descending; for example, countries [A,
            // C, B] become [C, B, A]. Any other level leaves only the headers and the pinned pop
            // in servers.
            switch (sortLevel) {
                case CITY:
                    Iterable iterable = (Iterable) this.chinaPops;
                    List sorted = CollectionsKt.sortedWith(iterable, new CityOrderComparator());
                    this.servers.addAll(sorted);
                    break;
                case COUNTRY:
                    Iterable iterable2 = (Iterable) this.chinaPops;
                    List sorted2 = CollectionsKt.sortedWith(iterable2, new CountryOrderComparator());
                    this.servers.addAll(sorted2);
                    break;
                default:
                    break;
            }
        } else {
            switch (sortLevel) {
                case CITY:
                    // A list with zero or one entry is left as it is.
                    if (this.servers.size() > 1) {
                        Comparator comparator = new CityAscComparator();
                        CollectionsKt.sortWith(this.servers, comparator);
                        break;
                    }
                    break;
                case COUNTRY:
                    if (this.servers.size() > 1) {
                        Comparator comparator2 = new CountryDescComparator();
                        CollectionsKt.sortWith(this.servers, comparator2);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Sorting is the only place that passes true as the second PopsLoaded argument.
        this.listState.l(new ViewState.PopsLoaded(this.servers, true));
    }

    @Override
    protected void onCleared() {
        // Calls e() on the shared container, which holds every subscription, then dispose on the
        // search interactor, before the base ViewModel cleanup.
        this.disposables.e();
        this.searchPopsInteractor.dispose();
        super.onCleared();
    }

    /** Sorts by country, descending. */
    public static final class CountryDescComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Swapping the arguments (obj2 first) gives the descending order; compareValues treats
            // null as smaller than any non-null value.
            return ComparisonsKt.compareValues(((LocationPop) obj2).getCountry(), ((LocationPop) obj).getCountry());
        }
    }

    /** Sorts by country, descending. */
    public static final class CountryOrderComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Same ordering as CountryDescComparator; sortServers uses it on chinaPops.
            return ComparisonsKt.compareValues(((LocationPop) obj2).getCountry(), ((LocationPop) obj).getCountry());
        }
    }

    /** Sorts by city, ascending. */
    public static final class CityAscComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Natural order of getCity, with null first.
            return ComparisonsKt.compareValues(((LocationPop) obj).getCity(), ((LocationPop) obj2).getCity());
        }
    }

    /** Sorts by city, ascending. */
    public static final class CityOrderComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Same ordering as CityAscComparator; sortServers uses it on chinaPops.
            return ComparisonsKt.compareValues(((LocationPop) obj).getCity(), ((LocationPop) obj2).getCity());
        }
    }

    /**
     * Shared error handler for the disconnect step in connectToPop; it passes the Throwable and a
     * fixed message to mr.a_2.a.e.
     */
    static final class DisconnectErrorLogger extends Lambda implements Function1 {
        public static final DisconnectErrorLogger instance = new DisconnectErrorLogger();

        DisconnectErrorLogger() {
            super(1);
        }

        public final void logError(Throwable th) {
            mr.a_2.a.e(th, "Failed to disconnect");
        }

        @Override
        public Object invoke(Object obj) {
            logError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared error handler for optimized-mode initialization; it passes the Throwable to
     * mr.a_2.a.d.
     */
    static final class LogThrowable extends Lambda implements Function1 {
        public static final LogThrowable instance = new LogThrowable();

        LogThrowable() {
            super(1);
        }

        public final void logError(Throwable th) {
            mr.a_2.a.d(th);
        }

        @Override
        public Object invoke(Object obj) {
            logError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same body as LogThrowable, used by checkSanFranciscoPop.
     */
    static final class LogThrowableFallback extends Lambda implements Function1 {
        public static final LogThrowableFallback instance = new LogThrowableFallback();

        LogThrowableFallback() {
            super(1);
        }

        public final void logError(Throwable th) {
            mr.a_2.a.d(th);
        }

        @Override
        public Object invoke(Object obj) {
            logError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Discards the AnalyticsResult, so a successful swipe event changes no state.
     */
    static final class NoOpServerConsumer extends Lambda implements Function1 {
        public static final NoOpServerConsumer instance = new NoOpServerConsumer();

        NoOpServerConsumer() {
            super(1);
        }

        public final void consume(AnalyticsResult analyticsResult) {
        }

        @Override
        public Object invoke(Object obj) {
            consume((AnalyticsResult) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for the swipe analytics event only; the server refresh has its own handler.
     */
    static final class SwipeAnalyticsErrorLogger extends Lambda implements Function1 {
        public static final SwipeAnalyticsErrorLogger instance = new SwipeAnalyticsErrorLogger();

        SwipeAnalyticsErrorLogger() {
            super(1);
        }

        public final void logError(Throwable th) {
            mr.a_2.a.e(th, "Error submitting swipe to refresh servers analytics event");
        }

        @Override
        public Object invoke(Object obj) {
            logError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }
}
