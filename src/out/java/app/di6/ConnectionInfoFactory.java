/*
 * Static provider that obtains a StopAction from DomainModule.provideConnectionInfoStore using the
 * config source, with a null check and a cast.
 */
package app.di6;

import app.data.source.ConfigSource;
import app.state3.StopAction;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ConnectionInfoFactory implements ProviderMarker {
   public static StopAction provideConnectionInfo(DomainModule module, ConfigSource configSource) {
      return (StopAction)Preconditions.checkNotNullFromProvides(module.provideConnectionInfoStore(configSource));
   }
}
