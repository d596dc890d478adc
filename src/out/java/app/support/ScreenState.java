/*
 * Result states for a screen: the singletons Idle and Loading, and Error, which carries a
 * Throwable. SupportViewModel sets supportResult to Idle after a support request succeeds and to
 * an Error when it fails.
 */
package app.support;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class ScreenState {
   private ScreenState() {
   }

   public ScreenState(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class Idle extends ScreenState {
      /**
       * Idle and Loading keep Object equality, which works because each has one shared instance
       * and a private constructor.
       */
      public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();

      private Idle() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Loading extends ScreenState {
      public static final ScreenState.Loading INSTANCE = new ScreenState.Loading();

      private Loading() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Error extends ScreenState {
      private final Throwable throwable;

      public Error(Throwable throwable) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         this.throwable = throwable;
      }

      @Override
      public String toString() {
         return "Error(throwable=" + this.throwable + ')';
      }

      @Override
      public int hashCode() {
         return this.throwable.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScreenState.Error)) {
            return false;
         } else {
            ScreenState.Error error = (ScreenState.Error)other;
            // Two Error states are equal when their throwables are equal; Throwable does not
            // override equals, so this usually means the same instance.
            if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
