/*
 * Supplies a ProfileSource by passing a GeoDataSource to SupportModule.provideSupportAnalytics.
 * The class is abstract and has only this static method, so callers invoke it directly.
 */
package app.di3;

import app.contract.ProfileSource;
import app.geo.GeoDataSource;

import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class AnalyticsStorageFactory implements Factory<ProfileSource> {
    public static ProfileSource provideAnalyticsStorage(SupportModule instance, GeoDataSource geoDataSource) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSupportAnalytics(geoDataSource)
        );
    }
}
