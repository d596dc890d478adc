/*
 * Supplies a DiagnosticsPathProvider to Dagger by resolving a LogBackUtil and passing it to
 * ZendeskConfigurationModule.providesLogProvider. get() resolves the LogBackUtil on every call and
 * delegates to the static providesLogProvider, which throws NullPointerException if the module
 * returns null.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.telvedex.utilities.LogBackUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesLogProviderFactory implements Factory<DiagnosticsPathProvider> {
  private final ZendeskConfigurationModule module;

  private final Provider<LogBackUtil> logBackUtilProvider;

  public ZendeskConfigurationModule_ProvidesLogProviderFactory(
      ZendeskConfigurationModule module, Provider<LogBackUtil> logBackUtilProvider) {
    this.module = module;
    this.logBackUtilProvider = logBackUtilProvider;
  }

  /**
   * The LogBackUtil is resolved before the module runs, so if resolving it fails,
   * providesLogProvider is never reached.
   */
  @Override
  public DiagnosticsPathProvider get() {
    return providesLogProvider(module, logBackUtilProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesLogProviderFactory create(
      ZendeskConfigurationModule module, Provider<LogBackUtil> logBackUtilProvider) {
    return new ZendeskConfigurationModule_ProvidesLogProviderFactory(module, logBackUtilProvider);
  }

  public static DiagnosticsPathProvider providesLogProvider(ZendeskConfigurationModule instance,
      LogBackUtil logBackUtil) {
    return Preconditions.checkNotNull(instance.providesLogProvider(logBackUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
