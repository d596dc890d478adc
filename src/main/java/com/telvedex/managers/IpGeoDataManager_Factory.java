/*
 * Dagger factory that builds an IpGeoDataManager from a Context, taking it from the provider on
 * each get(). newInstance builds one straight from a Context with no provider.
 */
package com.telvedex.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpGeoDataManager_Factory implements Factory<IpGeoDataManager> {
  private final Provider<Context> contextProvider;

  public IpGeoDataManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IpGeoDataManager get() {
    return newInstance(contextProvider.get());
  }

  public static IpGeoDataManager_Factory create(Provider<Context> contextProvider) {
    return new IpGeoDataManager_Factory(contextProvider);
  }

  public static IpGeoDataManager newInstance(Context context) {
    return new IpGeoDataManager(context);
  }
}
