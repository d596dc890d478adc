/*
 * Models screen states as a closed set: loaded data with a sortedness flag, one shared idle value,
 * and an error that carries a throwable. Only the nested classes can extend it, because the base
 * constructor is private. PopsLoaded and Error compare by field values, while Idle relies on its
 * single instance.
 */
package app.servers2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ViewState {
  private ViewState() {
  }

  public static final class PopsLoaded extends ViewState {
    private final List data;

    private final boolean areSorted;

    public PopsLoaded(List data, boolean areSorted) {
      super();
      this.data = data;
      this.areSorted = areSorted;
    }

    // Bit 1 of defaultsMask selects the default (false) for areSorted.
    public PopsLoaded(List data, boolean areSorted, int defaultsMask,
        DefaultConstructorMarker defaults) {
      // With defaultsMask 2, a passed areSorted of true becomes false; with a mask of 0 the given
      // value passes through unchanged.
      this(data, (defaultsMask & 2) != 0 ? false : areSorted);
    }

    public final boolean getAreSorted() {
      return this.areSorted;
    }

    public final List getData() {
      return this.data;
    }

    @Override
    
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PopsLoaded)) {
        return false;
      } else {
        PopsLoaded that = (PopsLoaded)other;
        // The lists are compared through Intrinsics.areEqual, so two states that both hold null
        // data count as equal here.
        if (!Intrinsics.areEqual(this.data, that.data)) {
          return false;
        } else {
          return this.areSorted == that.areSorted;
        }
      }
    }

    @Override
    
    public int hashCode() {
      int sortedHash = this.areSorted ? 1 : 0;
      // The ternary maps the flag to 1 or 0, so a data hash of 7 with areSorted true gives 7 * 31
      // + 1 = 218.
      return (this.data.hashCode()) * 31 + (sortedHash != 0 ? 1 : sortedHash);
    }

    @Override
    
    public String toString() {
      return "PopsLoaded(data=" + this.data + ", areSorted=" + this.areSorted + ")";
    }
  }

  public static final class Idle extends ViewState {
    /**
     * Idle does not override equals, so every check against it depends on callers sharing this one
     * instance.
     */
    public static final ViewState.Idle INSTANCE;

    private Idle() {
    }

    static {
      ViewState.Idle idle = new ViewState.Idle();
      INSTANCE = idle;
    }
  }

  public static final class Error extends ViewState {
    private final Throwable throwable;

    public Error(Throwable throwable) {
      super();
      this.throwable = throwable;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    @Override
    
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Error)) {
        return false;
      } else {
        Error that = (Error)other;
        // Throwable keeps Object's identity equals unless a subclass overrides it, so two Errors
        // usually match only when they wrap the same throwable object.
        if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    
    public int hashCode() {
      return this.throwable.hashCode();
    }

    @Override
    
    public String toString() {
      return "Error(throwable=" + this.throwable + ")";
    }
  }
}
