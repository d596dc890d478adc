package app.support2;

import reactive.callback.r_2;

/**
 * Contract for fetching log text as an r_2; GetLogsUseCaseImpl returns the header-prefixed logs.
 */
public interface LogsUseCase {

    r_2 execute();
}
