/*
 * Contract for starting a diagnostics lookup, returning its result as an r_2.
 */
package app.support2;

import reactive.callback.r_2;

public interface DiagnosticsUseCase {

    r_2 execute();
}
