/*
 * Creates a new IssueClassifier, with no constructor arguments, on every call.
 */
package app.injection;

import issue.IssueClassifier;

public final class SupportRequestValidatorModule {

    public final IssueClassifier provideSupportRequestValidator() {
        return new IssueClassifier();
    }
}
