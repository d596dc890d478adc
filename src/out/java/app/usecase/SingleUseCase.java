/*
 * Contract for a use case whose execute returns an r_2.
 */
package app.usecase;

import reactive.callback.r_2;

public interface SingleUseCase {

    r_2 execute();
}
