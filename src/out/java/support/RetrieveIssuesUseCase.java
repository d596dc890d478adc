/*
 * Contract for loading support issues as one untyped Single emission.
 */
package support;

import reactive.callback.Single;

public interface RetrieveIssuesUseCase {
    Single execute();
}
