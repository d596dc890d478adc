/*
 * Gives out the phone support recycler adapter built by an ActivityModule, as a Factory bound to
 * one module or through the static method.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory implements Factory<ZendeskPhoneSupportRecyclerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ZendeskPhoneSupportRecyclerAdapter get() {
    // Nothing is kept here; every get() calls the module again, so whether callers share one
    // adapter depends only on ActivityModule.
    return providesPhoneSupportRecyclerAdapter(module);
  }

  public static ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesPhoneSupportRecyclerAdapterFactory(module);
  }

  public static ZendeskPhoneSupportRecyclerAdapter providesPhoneSupportRecyclerAdapter(
      ActivityModule instance) {
    // A null adapter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneSupportRecyclerAdapter());
  }
}
