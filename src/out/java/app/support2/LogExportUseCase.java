/*
 * Contract for a log export operation, returning its outcome as an r_2.
 */
package app.support2;

import reactive.callback.r_2;

public interface LogExportUseCase {

    r_2 execute();
}
