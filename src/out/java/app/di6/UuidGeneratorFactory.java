/*
 * Static provider that builds a Command from DomainModule.provideDeviceUniqueIdInteractor, using
 * the certificate source and the UUID generator gateway, and checks the result for null before
 * casting.
 */
package app.di6;

import app.auth2.Command;
import app.data.source.CertificateSource;

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;

import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class UuidGeneratorFactory implements ProviderMarker {
   public static Command provideUuidGenerator(DomainModule module, CertificateSource certificateSource, UuidGeneratorGateway gateway) {
      return (Command)Preconditions.checkNotNullFromProvides(module.provideDeviceUniqueIdInteractor(certificateSource, gateway));
   }
}
