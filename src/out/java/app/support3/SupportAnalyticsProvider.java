/*
 * Adapts a GeoDataSource to the ProfileSource contract. Five methods forward straight to a gateway
 * call whose name differs from their own. The two mark methods complete at once without touching
 * the gateway. The gateway reference is the only state, so calls need no particular order.
 */
package app.support3;

import app.contract.ProfileSource;
import app.geo.GeoDataSource;
import en.Intrinsics;
import reactive.callback.Completable;

/**
 * A provider class that delegates analytics-related operations to a GeoDataSource implementation.
 *
 * @param analyticsGateway the data source the operations are delegated to
 */
public final class SupportAnalyticsProvider implements ProfileSource {
    private final GeoDataSource analyticsGateway;
    public SupportAnalyticsProvider(GeoDataSource analyticsGateway) {
        Intrinsics.f(analyticsGateway, "analyticsGateway");
        this.analyticsGateway = analyticsGateway;
    }
    @Override
    public Completable analyticsSummary() {
        return analyticsGateway.getCountries();
    }

    @Override
    public Completable analyticsDetails() {
        return analyticsGateway.getLocationList();
    }

    @Override
    public Completable analyticsEvents() {
        return analyticsGateway.getCurrentLocation();
    }

    @Override
    public Completable analyticsSession() {
        return analyticsGateway.getFavorites();
    }

    /**
     * The department string is passed unchanged as the name for getLocationByName.
     */
    @Override
    public Completable departmentAnalytics(String department) {
        Intrinsics.f(department, "department");
        return analyticsGateway.getLocationByName(department);
    }

    /**
     * Returns an already-completed Completable; nothing reaches the gateway, so subscribers see
     * completion immediately.
     */
    @Override
    public Completable markDismissed() {
        Completable completed = Completable.complete();
        Intrinsics.e(completed, "complete(...)");
        return completed;
    }

    /**
     * Same immediate completion as markDismissed.
     */
    @Override
    public Completable markClosed() {
        Completable completed = Completable.complete();
        Intrinsics.e(completed, "complete(...)");
        return completed;
    }
}
