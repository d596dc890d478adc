/*
 * Sorts a BillingCredentials value into one of five singleton results. It applies StringsKt.Y to
 * the username and to the password. When that is false for both, it tests the username against an
 * email-shaped regular expression. Results are singletons, so callers can compare them by
 * identity.
 */
package validation;

import app.billing.BillingCredentials;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ContactClassifier {

    public final ClassificationResult classify(BillingCredentials billingCredentials) {
        ClassificationResult result;
        Intrinsics.checkNotNullParameter(billingCredentials, "value");
        // Order matters: both fields are tested together first, so a value where StringsKt.Y holds
        // for both username and password gives AllEmpty, not MissingEmail.
        if (StringsKt.Y(billingCredentials.getUsername()) && StringsKt.Y(billingCredentials.getPassword())) {
            result = ClassificationResult.AllEmpty.instance;
        } else if (StringsKt.Y(billingCredentials.getUsername())) {
            result = ClassificationResult.MissingEmail.instance;
        } else if (StringsKt.Y(billingCredentials.getPassword())) {
            result = ClassificationResult.MissingSecondary.instance;
        } else {
            String email = billingCredentials.getUsername();
            Regex regex = new Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
            // Only the username is tested here; the password plays no further part once
            // StringsKt.Y is false for it.
            result = regex.b(email) ? ClassificationResult.ValidEmail.instance : ClassificationResult.InvalidEmail.instance;
        }
        return result;
    }

    public abstract static class ClassificationResult {
        public ClassificationResult(DefaultConstructorMarker marker) {
            this();
        }

        private ClassificationResult() {
        }

        public static final class MissingSecondary extends ClassificationResult {
            public static final MissingSecondary instance = new MissingSecondary();

            private MissingSecondary() {
                super(null);
            }
        }

        public static final class MissingEmail extends ClassificationResult {
            public static final MissingEmail instance = new MissingEmail();

            private MissingEmail() {
                super(null);
            }
        }

        public static final class AllEmpty extends ClassificationResult {
            public static final AllEmpty instance = new AllEmpty();

            private AllEmpty() {
                super(null);
            }
        }

        public static final class ValidEmail extends ClassificationResult {
            public static final ValidEmail instance = new ValidEmail();

            private ValidEmail() {
                super(null);
            }
        }

        public static final class InvalidEmail extends ClassificationResult {
            public static final InvalidEmail instance = new InvalidEmail();

            private InvalidEmail() {
                super(null);
            }
        }
    }
}
