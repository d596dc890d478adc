/*
 * Outcome of fetching support phones. The private constructor keeps other classes from extending
 * it. The nested subclasses reach it through the synthetic constructor that takes a
 * DefaultConstructorMarker, passing null. Success holds the phone list and compares by its
 * contents through Intrinsics.areEqual. Failure is one shared object with no data.
 */
package support;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactSupportPhonesResult {
    private ContactSupportPhonesResult() {}

    public /* synthetic */ ContactSupportPhonesResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Success extends ContactSupportPhonesResult {
        private final List contactSupportPhoneEntries;

        public Success(List contactSupportPhoneEntries) {
            super(null);
            this.contactSupportPhoneEntries = contactSupportPhoneEntries;
        }

        public final List getContactSupportPhoneEntries() {
            return this.contactSupportPhoneEntries;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            if (!Intrinsics.areEqual(this.contactSupportPhoneEntries, success.contactSupportPhoneEntries))
                return false;
            return true;
        }

        public int hashCode() {
            return this.contactSupportPhoneEntries.hashCode();
        }

        public String toString() {
            return "Success(contactSupportPhoneEntries=" + this.contactSupportPhoneEntries + ")";
        }
    }

    public static final class Failure extends ContactSupportPhonesResult {
        /**
         * This is the only Failure object. Failure does not override equals, so comparisons are by
         * identity, and every fetch error maps to this one value.
         */
        public static final Failure instance = new Failure();

        private Failure() {
            super(null);
        }
    }
}
