package app.support3;

import app.chat.UserConfiguration;
import app.contract.StatusHandle;
import dn.Function1;
import en.Intrinsics;
import reactive.callback.r_2;
import usecase.GatewayUseCase;

/**
 * Provider of user configuration information.
 * This class is responsible for retrieving and mapping user account email information.
 *
 * @param getAccountEmailInteractor The gateway use case for retrieving account email information.
 */
public final class UserConfigurationProvider implements StatusHandle {
    private final GatewayUseCase getAccountEmailInteractor;
    public UserConfigurationProvider(GatewayUseCase getAccountEmailInteractor) {
        Intrinsics.f(getAccountEmailInteractor, "getAccountEmailInteractor");
        this.getAccountEmailInteractor = getAccountEmailInteractor;
    }

    /**
     * Applies the mapper to one emitted value and casts the result. The mapper must return a
     * UserConfiguration, or this throws ClassCastException.
     */
    private static final UserConfiguration mapToAccountEmail(Function1 accountEmailMapper, Object value) {
        Intrinsics.f(accountEmailMapper, "$tmp0");
        return (UserConfiguration)accountEmailMapper.invoke(value);
    }

    /**
     * Retrieves the account email information.
     *
     * @return A source emitting the user's account email information.
     */
    @Override
    public r_2 getAccountEmail() {
        r_2 accountEmail = getAccountEmailInteractor.execute();
        // Each emitted email string becomes a UserConfiguration with the flag false. A value that
        // is not a String fails the cast inside AccountEmailMapper.invoke.
        Function1 accountEmailMapper = AccountEmailMapper.INSTANCE;
        r_2 mapped = accountEmail.map((value) -> mapToAccountEmail(accountEmailMapper, value));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }
}
