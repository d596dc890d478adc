/*
 * Contract with one no-argument execute method returning an r_2, implemented by InitUseCaseImpl.
 */
package usecase;

import reactive.callback.r_2;

public interface ReadUseCase {
    r_2 execute();
}
