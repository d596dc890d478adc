/*
 * Provider that turns the Moshi instance supplied by another provider into a MoshiConverter
 * through NetworkModule.provideMoshiConverterFactory, null-checking the result.
 */
package app.di6;

import converter.MoshiConverter;

import json.Moshi;

import provider.Provider;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public final class RetrofitFactory implements ProviderMarker {
   private final Provider configProvider;
   private final NetworkModule module;

   public RetrofitFactory(NetworkModule module, Provider configProvider) {
      this.module = module;
      this.configProvider = configProvider;
   }

   public static RetrofitFactory create(NetworkModule module, Provider configProvider) {
      return new RetrofitFactory(module, configProvider);
   }

   public static MoshiConverter provideRetrofit(NetworkModule module, Moshi moshi) {
      return (MoshiConverter)Preconditions.checkNotNullFromProvides(module.provideMoshiConverterFactory(moshi));
   }

   @Override
   public MoshiConverter get() {
      // The Moshi dependency is pulled from configProvider on every get() and then cast, so a
      // provider that yields any other type fails here with a ClassCastException.
      return provideRetrofit(this.module, (Moshi)this.configProvider.get());
   }
}
