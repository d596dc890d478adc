/*
 * Provider that hands out the SdkConfiguration held by SdkModule. get() delegates to the static
 * method with the stored module; that method reads module.getSdkConfiguration() and rejects null,
 * and create() only wraps the module.
 */
package app.di6;

import configuration.SdkConfiguration;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public final class SdkConfigurationFactory implements ProviderMarker {
   private final SdkModule module;

   public SdkConfigurationFactory(SdkModule module) {
      this.module = module;
   }

   public static SdkConfigurationFactory create(SdkModule module) {
      return new SdkConfigurationFactory(module);
   }

   public static SdkConfiguration provideSdkConfiguration(SdkModule module) {
      return (SdkConfiguration)Preconditions.checkNotNullFromProvides(module.getSdkConfiguration());
   }

   @Override
   public SdkConfiguration get() {
      return provideSdkConfiguration(this.module);
   }
}
