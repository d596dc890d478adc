/*
 * Supplies a List<String> to Dagger from ZendeskConfigurationModule.providesZendeskDepartmentList,
 * given an Android Context. get() resolves the Context each time and delegates to the static
 * providesZendeskDepartmentList.
 */
package com.telvedex.app.presentation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory implements Factory<List<String>> {
  private final ZendeskConfigurationModule module;

  private final Provider<Context> contextProvider;

  public ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return providesZendeskDepartmentList(module, contextProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory create(
      ZendeskConfigurationModule module, Provider<Context> contextProvider) {
    return new ZendeskConfigurationModule_ProvidesZendeskDepartmentListFactory(module, contextProvider);
  }

  public static List<String> providesZendeskDepartmentList(ZendeskConfigurationModule instance,
      Context context) {
    // A null list triggers NullPointerException with the quoted message. An empty list is not
    // null, so it is returned, and the list object itself is passed on without being copied here.
    return Preconditions.checkNotNull(instance.providesZendeskDepartmentList(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
