/*
 * Declares support request creation. DefaultImpls adds the default-argument bridge for Kotlin
 * callers that leave out some of the boolean flags.
 */
package support;

import reactive.callback.Single;

public interface SupportRequestCreator {
    Single<SupportRequestResult> execute(
            String description,
            String userMessage,
            boolean includeDiagnostics,
            boolean shouldValidate,
            boolean isGdpr
    );

    public abstract class DefaultImpls {
        // Mask bits 4, 8 and 16 mark the boolean arguments left at their defaults.
        public static Single execute(SupportRequestCreator supportRequestCreator, String description, String userMessage, boolean includeDiagnostics, boolean shouldValidate, boolean isGdpr, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Example: mask 12 (4 | 8) ignores the passed includeDiagnostics and shouldValidate,
            // using true and false instead, and keeps the passed isGdpr.
            return supportRequestCreator.execute(description, userMessage, (mask & 4) != 0 ? true : includeDiagnostics, (mask & 8) != 0 ? false : shouldValidate, (mask & 16) != 0 ? false : isGdpr);
        }
    }
}
