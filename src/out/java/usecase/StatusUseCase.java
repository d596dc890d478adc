/*
 * Contract with one no-argument execute method returning an r_2, implemented by StatusUseCaseImpl.
 */
package usecase;

import reactive.callback.r_2;

public interface StatusUseCase {
    r_2 execute();
}
