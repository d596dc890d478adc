/*
 * Contract with one no-argument execute method returning an r_2, implemented by
 * GetSessionUseCaseImpl.
 */
package usecase;

import reactive.callback.r_2;

public interface GatewayUseCase {
    r_2 execute();
}
