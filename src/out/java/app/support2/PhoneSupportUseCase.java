/*
 * Contract for checking phone support status, with the result delivered through an r_2.
 */
package app.support2;

import reactive.callback.r_2;

public interface PhoneSupportUseCase {

    r_2 execute();
}
