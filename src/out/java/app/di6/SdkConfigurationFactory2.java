/*
 * Supplies an OptionsSource. StorageModule.provideActiveUserSessionRepository builds it from the
 * ContextHolder, Application and SdkConfiguration, and it is returned through gl.f_2.e.
 */
package app.di6;

import android.app.Application;

import app.context.ContextHolder;
import app.data.source.OptionsSource;
import configuration.SdkConfiguration;

public abstract class SdkConfigurationFactory2 implements gl.c_2<OptionsSource> {
  public static OptionsSource provideSdkConfiguration(StorageModule instance, ContextHolder arg0,
      Application arg1, SdkConfiguration arg2) {
    return gl.f_2.e(instance.provideActiveUserSessionRepository(arg0, arg1, arg2));
  }
}
