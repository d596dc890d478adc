/*
 * Screen states as subclasses of one abstract type. IdleState and LoadingState are shared
 * singletons, and ErrorState carries a message string.
 */
package presentation2;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class ViewState {
    private ViewState() {
    }

    /**
     * Subclasses call this overload with null; the marker only selects it.
     */
    public ViewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class IdleState extends ViewState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(null);
        }
    }

    public static final class ErrorState extends ViewState {
        private final String message;

        public ErrorState(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * hashCode and equals depend only on message, so two ErrorState objects with the same text
         * are equal and hash alike.
         */
        public int hashCode() {
            return this.message.hashCode();
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ErrorState) && Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
            }
            return true;
        }

        public String toString() {
            // The printed label is Error, not the class name.
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class LoadingState extends ViewState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }
    }
}
