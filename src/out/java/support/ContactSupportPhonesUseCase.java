/*
 * Contract for fetching support phones as one ContactSupportPhonesResult emission.
 */
package support;

import reactive.callback.Single;

public interface ContactSupportPhonesUseCase {
    Single<ContactSupportPhonesResult> execute();
}
