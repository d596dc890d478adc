package json;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

/**
 * This class provides fail-safe and consistent {@link AccessibleObject} APIs.
 */
public abstract class ReflectionAccess {

  /**
   * Only an empty filter list reaches the ALLOW return below, so callers with no filters always
   * get ALLOW.
   */
  public static ReflectionAccessFilter.FilterResult evaluateFilter(List<?> filters, Class<?> type) {
    for (Object filter : filters) {
      // A non-empty filter list is not supported here
      android.support.v4.media.session.b_2.a(filter);
      throw null;
    }

    return ReflectionAccessFilter.FilterResult.ALLOW;
  }

  /**
   * Returns whether the given object can be accessed on the given instance. Where {@code canAccess} is not
   * available, this method always returns {@code true}.
   */
  public static boolean canAccess(AccessibleObject object, Object instance) {
    // The checker is picked once, when the nested class is first loaded, and reused for every
    // call.
    return AccessibleChecker.checker.canAccess(object, instance);
  }

  private abstract static class AccessibleChecker {
    public static final AccessibleChecker checker;

    static {
      AccessibleChecker reflective;
      if (vc.d_2.c()) {
        try {
          // Looked up by name rather than called directly, so this still loads where
          // AccessibleObject has no canAccess.
          Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);

          reflective = new AccessibleChecker() {
            @Override
            public boolean canAccess(AccessibleObject object, Object instance) {
              try {
                return (boolean) canAccessMethod.invoke(object, instance);
              } catch (Exception e) {
                // Any reflective failure comes back as an unchecked RuntimeException, keeping the
                // method free of checked exceptions.
                throw new RuntimeException("Failed invoking canAccess", e);
              }
            }
          };
        } catch (NoSuchMethodException ignored) {
          reflective = null;
        }
      } else {
        reflective = null;
      }

      // When the check above is false or the lookup fails, every object counts as accessible.
      checker = reflective == null ? new AccessibleChecker() {
        @Override
        public boolean canAccess(AccessibleObject object, Object instance) {
          return true;
        }
      } : reflective;
    }

    public abstract boolean canAccess(AccessibleObject object, Object instance);
  }
}
