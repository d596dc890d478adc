/*
 * Closed set of session states: the Authenticated and Unauthenticated singletons, and
 * StatusFailure, which carries the Throwable from a failed status lookup. StatusMapper produces
 * the singletons and StatusErrorMapper produces the failure; the private constructor keeps out
 * subclasses that are not nested here.
 */
package usecase;

import en.n_2;

public abstract class SessionStatus {
    public static final class Authenticated extends SessionStatus {
      public static final Authenticated instance = new Authenticated();

      private Authenticated() {}
    }

    public static final class StatusFailure extends SessionStatus {
      private final Throwable throwable;

      public StatusFailure(Throwable throwable) {
        super();
        n_2.f(throwable, "throwable");
        this.throwable = throwable;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusFailure)) return false;
        StatusFailure that = (StatusFailure) other;
        if (!n_2.a(this.throwable, that.throwable)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // Calls throwable.hashCode() with no null test, unlike MigrationFailure, which returns 0
        // for a null throwable.
        return this.throwable.hashCode();
      }

      @Override
      public String toString() {
        // The text reads UnableToRetrieveStatusFailure rather than the class name, so searches in
        // logs must use that label.
        return "UnableToRetrieveStatusFailure(throwable=" + throwable + ")";
      }
    }

    public static final class Unauthenticated extends SessionStatus {
      public static final Unauthenticated instance = new Unauthenticated();

      private Unauthenticated() {}
    }

    private SessionStatus() {}
}
