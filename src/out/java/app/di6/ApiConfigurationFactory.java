/*
 * Provider for the Moshi instance built by NetworkModule.provideMoshi. The static method does the
 * work and adds a null check, and get() calls it with the stored module, so each get() asks the
 * module again.
 */
package app.di6;

import json.Moshi;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public final class ApiConfigurationFactory implements ProviderMarker {
   private final NetworkModule module;

   public ApiConfigurationFactory(NetworkModule module) {
      this.module = module;
   }

   public static ApiConfigurationFactory create(NetworkModule module) {
      return new ApiConfigurationFactory(module);
   }

   public static Moshi provideApiConfiguration(NetworkModule module) {
      return (Moshi)Preconditions.checkNotNullFromProvides(module.provideMoshi());
   }

   @Override
   public Moshi get() {
      return provideApiConfiguration(this.module);
   }
}
