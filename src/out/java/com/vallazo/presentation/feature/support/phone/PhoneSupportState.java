/*
 * Describes what the phone support screen holds: Loading, Error, or Success with the list of
 * support numbers. Loading and Error are shared singletons compared by identity, while Success
 * compares by its list.
 */
package com.vallazo.presentation.feature.support.phone;

import java.util.List;

public abstract class PhoneSupportState {

    private PhoneSupportState() {
    }

    public PhoneSupportState(en.g_2 $constructor_marker) {
        this();
    }

    public static final class Loading extends PhoneSupportState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Error extends PhoneSupportState {
        public static final Error INSTANCE = new Error();

        private Error() {
            super(null);
        }
    }

    public static final class Success extends PhoneSupportState {
        /**
         * A raw List, so nothing here checks the element type. The reference is stored as given,
         * so later changes its owner makes to the list show up in this state.
         */
        private final List contactSupportNumbers;

        public Success(List contactSupportNumbers) {
            super(null);
            en.n_2.f(contactSupportNumbers, "contactSupportNumbers");
            this.contactSupportNumbers = contactSupportNumbers;
        }

        public final List getContactSupportNumbers() {
            return this.contactSupportNumbers;
        }

        public String toString() {
            List list = this.contactSupportNumbers;
            // Prints the list through its own toString, for example
            // Success(contactSupportNumbers=[a, b]).
            return "Success(contactSupportNumbers=" + list + ")";
        }

        public int hashCode() {
            // Follows the List contract, so lists with equal elements in the same order give equal
            // hashes and equal states.
            return this.contactSupportNumbers.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success other2 = (Success) other;
            if (!en.n_2.a(this.contactSupportNumbers, other2.contactSupportNumbers)) {
                return false;
            }
            return true;
        }
    }
}
