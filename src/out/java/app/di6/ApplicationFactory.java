/*
 * Provider that exposes the Application held by SdkModule. Both the static method and get() read
 * module.getApplication() and reject null, and create() only wraps the module so that get() can
 * later be called without arguments.
 */
package app.di6;

import android.app.Application;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public final class ApplicationFactory implements ProviderMarker {
   private final SdkModule module;

   public ApplicationFactory(SdkModule module) {
      this.module = module;
   }

   public static ApplicationFactory create(SdkModule module) {
      return new ApplicationFactory(module);
   }

   public static Application provideApplication(SdkModule module) {
      return (Application)Preconditions.checkNotNullFromProvides(module.getApplication());
   }

   @Override
   public Application get() {
      return provideApplication(this.module);
   }
}
