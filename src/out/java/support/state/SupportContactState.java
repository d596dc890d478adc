/*
 * Models whether a support phone entry is available. NoPhoneEntry is a singleton, while PhoneEntry
 * is built from a ContactSupportPhoneEntry that must be non-null. Since PhoneEntry stores nothing,
 * two PhoneEntry instances are indistinguishable, and callers can tell the states apart only by
 * type.
 */
package support.state;

import app.support.config.ContactSupportPhoneEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SupportContactState {

    public static final class NoPhoneEntry extends SupportContactState {

        public static final NoPhoneEntry INSTANCE = new NoPhoneEntry();

        private NoPhoneEntry() {
            super(null);
        }
    }

    public static final class PhoneEntry extends SupportContactState {

        // The entry is checked but not retained, so this state carries no data.
        public PhoneEntry(ContactSupportPhoneEntry contactSupportPhoneEntry) {
            super(null);
            Intrinsics.checkNotNullParameter(contactSupportPhoneEntry, "contactSupportPhoneEntry");
        }

        /**
         * Returns null whatever entry the constructor received.
         */
        public final ContactSupportPhoneEntry getContactSupportPhoneEntry() {
            return null;
        }

        /**
         * Any PhoneEntry equals any other: after the type check both compared values are null, so
         * the result is true, consistent with the constant hash code 0 and a toString that prints
         * null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhoneEntry)) {
                return false;
            }
            ((PhoneEntry) other).getClass();
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "PhoneEntry(contactSupportPhoneEntry=" + ((Object) null) + ")";
        }
    }

    private SupportContactState() {
    }

    public SupportContactState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
