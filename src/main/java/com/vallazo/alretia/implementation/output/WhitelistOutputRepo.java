package com.vallazo.alretia.implementation.output;

import io.reactivex.Single;

import java.util.List;

/**
 * What the app reads back from the module: the package names of the apps kept out of the tunnel.
 * A Java getter, so Kotlin callers read it as the property {@code list}.
 */
public interface WhitelistOutputRepo {
    Single<List<String>> getList();
}
