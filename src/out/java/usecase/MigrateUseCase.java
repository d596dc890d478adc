/*
 * Contract with one execute method returning an r_2, implemented by MigrateUserUseCaseImpl.
 */
package usecase;

import reactive.callback.r_2;

public interface MigrateUseCase {
    r_2 execute();
}
