package licensing;

import reactive.callback.r_2;

/**
 * The default implementation reports an empty license list as NoSoftwareLicenseStoredFailure.
 */
public interface ObtainSoftwareLicensesUseCase {

    /**
     * Execute the use case.
     *
     * @return the obtained software licenses.
     */
    r_2 execute();
}
