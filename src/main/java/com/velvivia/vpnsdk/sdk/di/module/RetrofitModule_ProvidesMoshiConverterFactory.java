/*
 * Wraps a Moshi instance into a MoshiConverterFactory through
 * RetrofitModule.providesMoshiConverter. The binding is marked PerLibrary, but get() itself calls
 * the module on every request. Keeping one converter per scope is therefore left to whatever holds
 * this factory.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("com.velvivia.vpnsdk.sdk.di.scope.PerLibrary")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesMoshiConverterFactory implements Factory<MoshiConverterFactory> {
  private final RetrofitModule module;

  private final Provider<Moshi> moshiProvider;

  public RetrofitModule_ProvidesMoshiConverterFactory(RetrofitModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;

    this.moshiProvider = moshiProvider;

  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is fetched only at this point, so its binding is resolved when the converter is first
    // needed.
    return providesMoshiConverter(module, moshiProvider.get());
  }

  public static RetrofitModule_ProvidesMoshiConverterFactory create(RetrofitModule module,
      Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvidesMoshiConverterFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory providesMoshiConverter(RetrofitModule instance, Moshi moshi) {
    // A null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiConverter(moshi));
  }
}
