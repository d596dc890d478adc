/*
 * Sorts an issue and message pair by which of the two strings are blank and returns one of four
 * shared result instances, so callers can compare the result against each INSTANCE or switch on
 * its type.
 */
package issue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IssueClassifier {
    /**
     * Both arguments are checked by Intrinsics.checkNotNullParameter before use. Blank means empty
     * or whitespace only: issue " " with message "x" gives IssueOnlyResult, issue "x" with message
     * "" gives MessageOnlyResult, and two non-blank strings give ValidResult.
     */
    public final IssueClassifier.ValidationResult validate(String issue, String message) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        Intrinsics.checkNotNullParameter(message, "message");
        // The both-blank test must come first; otherwise two blank strings would stop at the
        // issue-only branch.
        return StringsKt.isBlank(issue) && StringsKt.isBlank(message) ? ValidationResult.BothInvalidResult.INSTANCE : (StringsKt.isBlank(issue) ? ValidationResult.IssueOnlyResult.INSTANCE : (StringsKt.isBlank(message) ? ValidationResult.MessageOnlyResult.INSTANCE : ValidationResult.ValidResult.INSTANCE));
    }

    /**
     * Each nested subclass has a private constructor and one public INSTANCE, so at most one
     * object of each result type exists.
     */
    public abstract static class ValidationResult {
        /**
         * Ignores the marker and delegates to the private constructor; every nested result calls
         * it with null.
         */
        public ValidationResult(DefaultConstructorMarker marker) {
            this();
        }

        private ValidationResult() {
        }

        public static final class BothInvalidResult extends ValidationResult {
            public static final BothInvalidResult INSTANCE = new BothInvalidResult();

            private BothInvalidResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class IssueOnlyResult extends ValidationResult {
            public static final IssueOnlyResult INSTANCE = new IssueOnlyResult();

            private IssueOnlyResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class MessageOnlyResult extends ValidationResult {
            public static final MessageOnlyResult INSTANCE = new MessageOnlyResult();

            private MessageOnlyResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class ValidResult extends ValidationResult {
            public static final ValidResult INSTANCE = new ValidResult();

            private ValidResult() {
                super((DefaultConstructorMarker) null);
            }
        }
    }
}
