/*
 * Contract for looking up one package by id together with its selected flag.
 */
package app.alretia.apps;

import reactive.callback.a_2;

public interface PackageInfoSource {
    a_2 getPackageInfo(String packageId, boolean isSelected);
}
