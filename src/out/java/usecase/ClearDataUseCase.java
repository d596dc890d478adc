/*
 * Contract with one execute method returning an a_2, implemented by ClearDataUseCaseImpl.
 */
package usecase;

import reactive.callback.a_2;

public interface ClearDataUseCase {
    a_2 execute();
}
