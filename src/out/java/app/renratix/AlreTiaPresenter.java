/*
 * Drives an AlreTiaView from seven injected sources. start loads recommended filters together with
 * all installed apps. applyFilter and disableFilter replace the shown list, searchApps feeds the
 * same input to a name search and a package query, and selectApp, selectApps and deselectApps
 * record selection changes. Each request is chained from its source, subscribed with a success and
 * an error handler that reach the view through getValue, and registered with the shared
 * disposables container through km.a_2.a. Four handle fields gate re-entry: a gated method starts
 * work only when its handle's j() is true, then stores the new handle. release calls
 * disposables.d() and detaches the view.
 */
package app.renratix;

import app.alretia.ApplicationInfoModel;
import app.alretia.AlreTiaFilterApps;

import app.selection.AppSelectedInfo;

import app.alretia.apps.AppQuerySource;
import app.alretia.apps.AppSearchSource;
import app.alretia.apps.ApplicationListFilter;
import app.alretia.apps.FilteredAppsSource;
import app.alretia.apps.InstalledAppsSource;
import app.alretia.apps.PackageInfoSource;
import app.alretia.apps.RecommendedAppsSource;

import en.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import reactive.callback.i_2;
import reactive.callback.k_2;

import pl.b_2;

import rl.e_2;

/**
 * Implementation for the Split Tunnel presentation logic
 */
public final class AlreTiaPresenter implements AlreTiaContract {
    /**
     * Assigned only by setView, which both setState and setResult reach. Every view update below
     * reads it through getValue and checks for null, so results that arrive while no view is
     * attached are dropped.
     */
    private AlreTiaView view;
    private final InstalledAppsSource getAllAppsListInteractor;
    private final PackageInfoSource appSelectedInteractor;
    private final AppSearchSource searchAppsByNameInteractor;
    private final AppQuerySource searchAppsByPackageInteractor;
    private final FilteredAppsSource applyFilterToAppsInteractor;
    private final RecommendedAppsSource getApplicableFiltersAppsInteractor;
    private final ApplicationListFilter multipleAppsSelectedInteractor;
    /**
     * Shared container that receives every subscription made in this class through km.a_2.a;
     * release calls its d().
     */
    private final pl.a_2 disposables;
    /**
     * Gate for both start and disableFilter, so each of those checks whichever handle the other
     * stored last.
     */
    private b_2 filterDisposable;
    /**
     * Gate for selectApp only. The bulk selection path in updateAppsSelection keeps no handle.
     */
    private b_2 appSelectionDisposable;
    private b_2 searchDisposable;
    /**
     * Gate for applyFilter alone, separate from the handle that start and disableFilter share.
     */
    private b_2 filterApplyDisposable;

    public AlreTiaPresenter(InstalledAppsSource getAllAppsListInteractor,
                                PackageInfoSource appSelectedInteractor,
                                AppSearchSource searchAppsByNameInteractor,
                                AppQuerySource searchAppsByPackageInteractor,
                                FilteredAppsSource applyFilterToAppsInteractor,
                                RecommendedAppsSource getApplicableFiltersAppsInteractor,
                                ApplicationListFilter multipleAppsSelectedInteractor) {
        n_2.f(getAllAppsListInteractor, "getAllAppsListInteractor");
        n_2.f(appSelectedInteractor, "appSelectedInteractor");
        n_2.f(searchAppsByNameInteractor, "searchAppsByNameInteractor");
        n_2.f(searchAppsByPackageInteractor, "searchAppsByPackageInteractor");
        n_2.f(applyFilterToAppsInteractor, "applyFilterToAppsInteractor");
        n_2.f(getApplicableFiltersAppsInteractor, "getApplicableFiltersAppsInteractor");
        n_2.f(multipleAppsSelectedInteractor, "multipleAppsSelectedInteractor");
        this.getAllAppsListInteractor = getAllAppsListInteractor;
        this.appSelectedInteractor = appSelectedInteractor;
        this.searchAppsByNameInteractor = searchAppsByNameInteractor;
        this.searchAppsByPackageInteractor = searchAppsByPackageInteractor;
        this.applyFilterToAppsInteractor = applyFilterToAppsInteractor;
        this.getApplicableFiltersAppsInteractor = getApplicableFiltersAppsInteractor;
        this.multipleAppsSelectedInteractor = multipleAppsSelectedInteractor;
        // All four handles begin as results of pl.c_2.a(), checked with n_2.e under the label
        // "disposed(...)". This means the first call to each gated method tests a real handle,
        // never null.
        disposables = new pl.a_2();
        b_2 disposedFilter = pl.c_2.a();
        n_2.e(disposedFilter, "disposed(...)");
        filterDisposable = disposedFilter;
        b_2 disposedAppSelection = pl.c_2.a();
        n_2.e(disposedAppSelection, "disposed(...)");
        appSelectionDisposable = disposedAppSelection;
        b_2 disposedSearch = pl.c_2.a();
        n_2.e(disposedSearch, "disposed(...)");
        searchDisposable = disposedSearch;
        b_2 disposedFilterApply = pl.c_2.a();
        n_2.e(disposedFilterApply, "disposed(...)");
        filterApplyDisposable = disposedFilterApply;
    }

    /**
     * Turns each model into an AppSelectedInfo that carries the package and the shared flag, then
     * sends the list to filterApps. With no gate field, every call starts its own subscription,
     * even while an earlier one is still running.
     */
    private final void updateAppsSelection(List list, boolean selected) {
        ApplicationListFilter applicationListFilter = multipleAppsSelectedInteractor;
        // The raw list is used as holding ApplicationInfoModel. An element of another type throws
        // ClassCastException when the loop reaches it.
        Iterable<ApplicationInfoModel> iterable = list;
        ArrayList arrayList = new ArrayList(rm.r_2.w(iterable, 10));
        for (ApplicationInfoModel applicationInfoModel : iterable) {
            // Only the package name and the flag are forwarded; no other field of the model is
            // used.
            arrayList.add(new AppSelectedInfo(applicationInfoModel.getApplicationPackage(), selected));
        }
        // Results go to a StateCallback built with this call's flag. Errors go to ErrorLogger,
        // which logs DataFailure too, unlike the search and single-selection handlers.
        ll.r_2 single = applicationListFilter.filterApps(arrayList).H(lm.a_2.c()).y(ol.a_2.a());
        Function1 stateCallback = new StateCallback(selected, this);
        e_2 consumer = (o) -> acceptAppsUpdate(stateCallback, o);
        Function1 errorLogger = ErrorLogger.instance;
        b_2 disposable = single.F(consumer, (o) -> acceptUpdateError(errorLogger, o));
        n_2.e(disposable, "subscribe(...)");
        // The returned handle is added to disposables but kept in no field, so only the shared
        // container holds it.
        km.a_2.a(disposable, disposables);
    }

    /**
     * Each accept bridge passes its Function1 to n_2.f under the name "$tmp0" and then invokes it
     * with the emitted value. This lets the lambdas below hand values to the Kotlin function
     * objects.
     */
    private static final void acceptAppsUpdate(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptUpdateError(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptAppSelection(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptAppsList(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptAppsError(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Unlike the other bridges, this one returns the function's result cast to k_2, so it can
     * serve as the mapping step in applyFilter.
     */
    private static final k_2 applyFilterToApps(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        return (k_2) function1.invoke(obj);
    }

    private static final void acceptApplyFilter(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptApplyFilterError(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptSearch(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptSearchError(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Builds the value that start combines: StartSuccess reads the filters back with c() and the
     * apps with d().
     */
    private static final qm.l_2 toPair(List filters, List apps) {
        n_2.f(filters, "filters");
        n_2.f(apps, "apps");
        return new qm.l_2(filters, apps);
    }

    private static final void acceptStartResult(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void acceptStartError(Function1 function1, Object obj) {
        n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    public void release() {
        // The shared container is handled first, then the view is detached through StateHolder's
        // default implementation.
        disposables.d();
        Defaults.detachView(this);
    }

    @Override
    public void selectApp(String packageId, boolean selected) {
        n_2.f(packageId, "packageId");
        // Runs only when the stored handle's j() is true. Otherwise the request is ignored, with
        // no view feedback and no queueing.
        if (appSelectionDisposable.j()) {
            ll.a_2 completable = appSelectedInteractor.getPackageInfo(packageId, selected).x(lm.a_2.c()).q(ol.a_2.a());
            // Success needs no view update, so completion maps to the empty doNothing. Errors go
            // to AppSelectionErrorHandler, which stays silent for DataFailure.
            rl.a_2 action = () -> doNothing();
            Function1 appSelectionErrorHandler = AppSelectionErrorHandler.instance;
            b_2 disposable = completable.v(action, (o) -> acceptAppSelection(appSelectionErrorHandler, o));
            n_2.e(disposable, "subscribe(...)");
            // Replaces the handle so the next selectApp tests this subscription rather than the
            // earlier one.
            appSelectionDisposable = km.a_2.a(disposable, disposables);
        }
    }

    @Override
    public void disableFilter() {
        // Passes j() straight to setLoading. With j() false the view is told it is not loading and
        // nothing starts. With j() true the block below sets loading true again before
        // subscribing.
        AlreTiaView value = getValue();
        if (value != null) {
            value.setLoading(filterDisposable.j());
        }
        if (filterDisposable.j()) {
            AlreTiaView loadingView = getValue();
            if (loadingView != null) {
                loadingView.setLoading(true);
            }
            // Requests the full installed app list with no filter applied. On success the handler
            // shows it, clears loading and calls mr.a_2.d with a fixed message.
            ll.r_2 subscribed = getAllAppsListInteractor.execute().H(lm.a_2.c());
            final class ApplyFilterSuccess extends Lambda implements Function1 {
                public final void accept(List list) {
                    AlreTiaView appsView = AlreTiaPresenter.this.getValue();
                    if (appsView != null) {
                        n_2.c(list);
                        appsView.showApps(list);
                    }

                    AlreTiaView loadingView = AlreTiaPresenter.this.getValue();
                    if (loadingView != null) {
                        loadingView.setLoading(false);
                    }

                    mr.a_2.d("AlreTiaModule: Filter disabled");
                }

                ApplyFilterSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((List) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 applyFilterSuccess = new ApplyFilterSuccess();
            ll.r_2 observed = subscribed.y(ol.a_2.a());
            e_2 consumer = (o) -> acceptAppsList(applyFilterSuccess, o);
            final class ApplyFilterFailure extends Lambda implements Function1 {
                public final void accept(Throwable error) {
                    // On error only loading is cleared and the error is passed to mr.a_2.g; the
                    // app list already shown is left unchanged.
                    AlreTiaView value = AlreTiaPresenter.this.getValue();
                    if (value != null) {
                        value.setLoading(false);
                    }

                    mr.a_2.g(error, "Error getting apps or filters");
                }

                ApplyFilterFailure() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 applyFilterFailure = new ApplyFilterFailure();
            b_2 disposable = observed.F(consumer, (o) -> acceptAppsError(applyFilterFailure, o));
            n_2.e(disposable, "subscribe(...)");
            // Stores the handle that start also checks, so a later start tests this request.
            filterDisposable = km.a_2.a(disposable, disposables);
        }
    }

    @Override
    public void deselectApps(List applicationInfoList) {
        n_2.f(applicationInfoList, "applicationInfoList");
        updateAppsSelection(applicationInfoList, false);
    }

    @Override
    public void searchApps(String searchInput) {
        n_2.f(searchInput, "searchInput");
        // A search starts only when searchDisposable.j() is true. Input that arrives otherwise is
        // dropped, not kept for later.
        if (searchDisposable.j()) {
            // The name search and the package query both receive the same raw input. Nothing here
            // checks for empty text, so an empty string is passed to both sources as it is.
            ll.r_2 subscribed = searchAppsByNameInteractor.search(searchInput).l(searchAppsByPackageInteractor.queryApps(searchInput)).m(ll.r_2.w(rm.r_2.l())).H(lm.a_2.c());
            final class SearchResultHandler extends Lambda implements Function1 {
                SearchResultHandler() {
                    super(1);
                }

                public final void accept(List list) {
                    AlreTiaView value = AlreTiaPresenter.this.getValue();
                    if (value != null) {
                        n_2.c(list);
                        // Results go to showSearchResults rather than showApps, so the main list
                        // and the loading state stay as they are.
                        value.showSearchResults(list);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    accept((List) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 searchResultHandler = new SearchResultHandler();
            ll.r_2 observed = subscribed.y(ol.a_2.a());
            e_2 consumer = (o) -> acceptSearch(searchResultHandler, o);
            // SearchErrorHandler logs every error except DataFailure. The view is never told, and
            // loading is not touched because this method never set it.
            Function1 searchErrorHandler = SearchErrorHandler.instance;
            b_2 disposable = observed.F(consumer, (o) -> acceptSearchError(searchErrorHandler, o));
            n_2.e(disposable, "subscribe(...)");
            searchDisposable = km.a_2.a(disposable, disposables);
        }
    }

    @Override
    public void applyFilter(int filterIndex) {
        // Same gate pattern as disableFilter but on filterApplyDisposable: j() false only reports
        // not loading, and j() true leads to loading being set true below.
        AlreTiaView value = getValue();
        if (value != null) {
            value.setLoading(filterApplyDisposable.j());
        }
        if (filterApplyDisposable.j()) {
            AlreTiaView loadingView = getValue();
            if (loadingView != null) {
                loadingView.setLoading(true);
            }
            // Fetches the recommended filter list with argument false, then ApplyFilterMapper
            // turns it into the filtered apps for one entry.
            i_2 maybe = getApplicableFiltersAppsInteractor.getRecommendedApps(false);
            final class ApplyFilterMapper extends Lambda implements Function1 {
                public final k_2 accept(List list) {
                    n_2.f(list, "it");
                    // filterIndex selects an element of the emitted list, so it must lie in
                    // 0..size-1. For example, with filters [A, B], index 1 applies B and index 2
                    // makes list.get throw IndexOutOfBoundsException inside the mapper. The
                    // private source is reached through the static accessor, with false as the
                    // second argument.
                    return getApplyFilterInteractor(AlreTiaPresenter.this).getFilteredApps((AlreTiaFilterApps) list.get(filterIndex), false);
                }

                ApplyFilterMapper() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    return accept((List) obj);
                }
            }
            Function1 applyFilterMapper = new ApplyFilterMapper();
            i_2 filteredApps = maybe.d((o) -> applyFilterToApps(applyFilterMapper, o)).j(lm.a_2.c()).f(ol.a_2.a());
            final class ApplyFilterResult extends Lambda implements Function1 {
                public final void accept(List list) {
                    // Unlike disableFilter's handler, loading is cleared before the list is shown
                    // rather than after.
                    AlreTiaView loadingView = AlreTiaPresenter.this.getValue();
                    if (loadingView != null) {
                        loadingView.setLoading(false);
                    }

                    AlreTiaView appsView = AlreTiaPresenter.this.getValue();
                    if (appsView != null) {
                        n_2.c(list);
                        appsView.showApps(list);
                    }
                }

                ApplyFilterResult() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((List) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 applyFilterResult = new ApplyFilterResult();
            e_2 consumer = (o) -> acceptApplyFilter(applyFilterResult, o);
            final class ApplyFilterError extends Lambda implements Function1 {
                public final void accept(Throwable error) {
                    AlreTiaView value = AlreTiaPresenter.this.getValue();
                    if (value != null) {
                        value.setLoading(false);
                    }

                    // Only loading is cleared and the error is passed to mr.a_2.g; the list shown
                    // before stays in place.
                    mr.a_2.g(error, "Error applying apps filter");
                }

                ApplyFilterError() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 applyFilterError = new ApplyFilterError();
            // Subscribed with g rather than F because filteredApps is an i_2, not an ll.r_2.
            b_2 disposable = filteredApps.g(consumer, (o) -> acceptApplyFilterError(applyFilterError, o));
            n_2.e(disposable, "subscribe(...)");
            filterApplyDisposable = km.a_2.a(disposable, disposables);
        }
    }

    @Override
    public void selectApps(List applicationInfoList) {
        n_2.f(applicationInfoList, "applicationInfoList");
        // Marks every listed app as selected. On Success, StateCallback then calls showAppSelected
        // once for the whole batch.
        updateAppsSelection(applicationInfoList, true);
    }

    @Override
    public void start() {
        // Shares the filterDisposable gate with disableFilter, with the same setLoading pattern:
        // only j() true starts the combined load.
        AlreTiaView value = getValue();
        if (value != null) {
            value.setLoading(filterDisposable.j());
        }
        if (filterDisposable.j()) {
            AlreTiaView loadingView = getValue();
            if (loadingView != null) {
                loadingView.setLoading(true);
            }
            // The recommended-filter request (argument false) is chained with m and then combined
            // through R with the installed apps request. toPair receives the filters first and the
            // apps second.
            ll.r_2 zipped = getApplicableFiltersAppsInteractor.getRecommendedApps(false).m(ll.r_2.w(rm.r_2.l())).R(getAllAppsListInteractor.execute(), (filters, apps) -> toPair((List) filters, (List) apps));
            ll.r_2 subscribed = zipped.H(lm.a_2.c());
            final class StartSuccess extends Lambda implements Function1 {
                public final void accept(qm.l_2 pair) {
                    AlreTiaView filtersView = AlreTiaPresenter.this.getValue();
                    if (filtersView != null) {
                        // The recommended filters, pair.c(), feed showSelectedApps, and the full
                        // app list, pair.d(), feeds showApps below.
                        filtersView.showSelectedApps(((List) pair.c()));
                    }

                    AlreTiaView appsView = AlreTiaPresenter.this.getValue();
                    if (appsView != null) {
                        appsView.showApps(((List) pair.d()));
                    }

                    AlreTiaView loadingView = AlreTiaPresenter.this.getValue();
                    if (loadingView != null) {
                        loadingView.setLoading(false);
                    }
                }

                StartSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((qm.l_2) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 startSuccess = new StartSuccess();
            ll.r_2 observed = subscribed.y(ol.a_2.a());
            e_2 consumer = (o) -> acceptStartResult(startSuccess, o);
            final class StartFailure extends Lambda implements Function1 {
                public final void accept(Throwable error) {
                    AlreTiaView value = AlreTiaPresenter.this.getValue();
                    if (value != null) {
                        value.setLoading(false);
                    }

                    // Uses the same message and the same loading reset as disableFilter's failure
                    // handler.
                    mr.a_2.g(error, "Error getting apps or filters");
                }

                StartFailure() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 startFailure = new StartFailure();
            b_2 disposable = observed.F(consumer, (o) -> acceptStartError(startFailure, o));
            n_2.e(disposable, "subscribe(...)");
            filterDisposable = km.a_2.a(disposable, disposables);
        }
    }

    /**
     * Public static accessor that ApplyFilterMapper uses to reach the private field. Any caller
     * holding a presenter can get the source through it.
     */
    public static FilteredAppsSource getApplyFilterInteractor(AlreTiaPresenter presenter) {
        return presenter.applyFilterToAppsInteractor;
    }

    /**
     * Completion action for selectApp; it does nothing because success needs no view change.
     */
    private static final void doNothing() {
    }

    public void attachView(AlreTiaView view) {
        // Goes through Defaults.attachView, which calls n_2.f on the view before StateHolder's
        // default runs; setView skips both steps.
        Defaults.attachView(this, view);
    }

    @Override
    public AlreTiaView getValue() {
        // Callbacks read the view here when they deliver, not when the request starts. So a view
        // swapped in by setState after a request began receives that request's result.
        return view;
    }

    public void setView(AlreTiaView view) {
        this.view = view;
    }

    /**
     * The state must be a AlreTiaView or null, or the cast throws ClassCastException. Unlike
     * setResult, this assigns the view directly without going through attachView.
     */
    @Override
    public void setState(Object state) {
        setView((AlreTiaView) state);
    }

    @Override
    public void reset() {
        // Only delegates to StateHolder's subscribe default; no handle, container or view field is
        // cleared.
        Defaults.subscribe(this);
    }

    @Override
    public void setResult(Object res) {
        // Casts to AlreTiaView, throwing ClassCastException for any other type, and takes the
        // attachView route.
        attachView((AlreTiaView) res);
    }

    @Override
    public void showLoading() {
        AlreTiaView view = getValue();
        if (view != null) {
            // Shows the connection error; setLoading is not called and no request starts.
            view.showConnectionError();
        }
    }

    @Override
    public void clearFilterState() {
        AlreTiaView view = getValue();
        if (view != null) {
            // Only calls showFilterError; no gate handle or filter selection is reset.
            view.showFilterError();
        }
    }
}
