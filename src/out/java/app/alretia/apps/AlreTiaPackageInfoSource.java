/*
 * Exposes AppSearch.search through the PackageInfoSource contract, passing the package id and
 * selected flag on unchanged after the null check on packageId.
 */
package app.alretia.apps;

import en.n_2;

import reactive.callback.a_2;

import app.discovery.AppSearch;

public final class AlreTiaPackageInfoSource implements PackageInfoSource {
    private final AppSearch provider;

    public AlreTiaPackageInfoSource(AppSearch alreTiaProvider) {
        n_2.f(alreTiaProvider, "alreTiaProvider");
        this.provider = alreTiaProvider;
    }

    @Override // app.alretia.apps.PackageInfoSource
    public a_2 getPackageInfo(String packageId, boolean isSelected) {
        n_2.f(packageId, "packageId");
        return provider.search(packageId, isSelected);
    }
}
