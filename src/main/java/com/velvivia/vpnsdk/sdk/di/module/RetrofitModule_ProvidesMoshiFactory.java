/*
 * Supplies the Moshi instance from RetrofitModule.providesMoshi, which needs no other binding.
 * That instance is the input taken by the converter factory in this package.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesMoshiFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static RetrofitModule_ProvidesMoshiFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(RetrofitModule instance) {
    // The binding is marked PerLibrary, yet this call runs the module each time, and a null return
    // throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
