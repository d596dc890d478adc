package support2;

import com.vallazo.application.gateway.PhoneSupportGateway;

import app.contract.ChannelProvider;

import dn.l_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

import app.rx.zip.ZipSingleKt;

/**
 * Implementation of the PhoneSupportGateway interface responsible for checking phone support availability.
 *
 * This class delegates its functionality to a provider of type [ChannelProvider] and
 * utilizes various mappers to handle the conversion of the provided data into domain-specific objects or errors.
 *
 */
public final class PhoneSupportGatewayImpl implements PhoneSupportGateway {

    private final ChannelProvider provider;

    public PhoneSupportGatewayImpl(ChannelProvider phoneSupportProvider) {
        provider = phoneSupportProvider;
    }

    private static final v_2 applyResultMapper(l_2 mapper, Object p0) {
        return (v_2) mapper.invoke(p0);
    }

    private static final v_2 applyErrorMapper(l_2 mapper, Object p0) {
        return (v_2) mapper.invoke(p0);
    }

    @Override
    public r_2 getPhoneSupportCheckInfo() {
        // Order matters: timezone, start hour, end hour. PhoneSupportResultMapper reads the triple
        // positions in this order.
        r_2 zipped = ZipSingleKt.zip3(
            provider.getTimezone(),
            provider.getDefaultStartHour(),
            provider.getDefaultEndHour()
        );
        // PhoneSupportResultMapper turns the triple into a PhoneSupportAvailability.
        r_2 mapped = zipped.r(
              o -> applyResultMapper(PhoneSupportResultMapper.INSTANCE, o)
        );
        // PhoneSupportErrorMapper discards the throwable and returns
        // PhoneSupportAvailabilityCheckInfoFailure, so callers never see the cause.
        r_2 result = mapped.A(
              o -> applyErrorMapper(PhoneSupportErrorMapper.INSTANCE, o)
        );
        return result;
    }
}
