/*
 * Supplies an IssueClassifier on demand. It has no a_2 dependencies, so get() simply calls the
 * static method, which asks SupportRequestValidatorModule for a new classifier and passes it
 * through f_2.e.
 */
package app.injection;

import di.internal.c_2;
import di.internal.f_2;
import issue.IssueClassifier;

public final class SupportRequestValidatorProvider implements c_2 {

    private final SupportRequestValidatorModule module;

    public SupportRequestValidatorProvider(SupportRequestValidatorModule module) {
        this.module = module;
    }

    public static SupportRequestValidatorProvider create(SupportRequestValidatorModule module) {
        return new SupportRequestValidatorProvider(module);
    }

    public static IssueClassifier provideSupportRequestValidator(SupportRequestValidatorModule module) {
        return f_2.e(module.provideSupportRequestValidator());
    }

    @Override
    public IssueClassifier get() {
        return provideSupportRequestValidator(module);
    }
}
