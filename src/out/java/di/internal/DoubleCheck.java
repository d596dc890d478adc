package di.internal;

import fl.Lazy;

import pm.Provider;

/**
 * Memoizes the delegate's result with double-checked locking. Once the value is set, get returns
 * it without taking the lock.
 */
public final class DoubleCheck implements Provider, Lazy {

  /**
   * A private sentinel distinct from any provided value, so a cached null is still told apart from
   * "not yet set".
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider provider;

  /**
   * volatile so the unlocked first read sees a fully published value.
   */
  private volatile Object instance = UNINITIALIZED;


  private DoubleCheck(Provider provider) {
    this.provider = provider;
  }

  /**
   * Returns a {@link Lazy} that memoizes the value of the given provider, or the provider itself
   * if it already is a {@link Lazy}.
   */
  @SuppressWarnings("unchecked")
  public static Lazy lazy(Provider provider) {
    // Returned as is, so no second memoizing layer is added.
    if (provider instanceof Lazy) {
      return (Lazy) provider;
    }
    return new DoubleCheck((Provider) Preconditions.checkNotNull(provider));
  }

  /**
   * Returns a DoubleCheck wrapping the given provider, or the provider itself if it already is one.
   */
  @SuppressWarnings("unchecked")
  public static Provider provider(Provider delegate) {
    Preconditions.checkNotNull(delegate);
    return (delegate instanceof DoubleCheck) ? delegate : new DoubleCheck(delegate);
  }

  /**
   * Fails when a recursive call already stored a value that differs from the new one.
   */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isReentrant = currentInstance != UNINITIALIZED && currentInstance != newInstance;
    if (isReentrant) {
      throw new IllegalStateException(
        "Scoped provider was invoked recursively returning "
          + "different results: "
          + currentInstance
          + " & "
          + newInstance
          + ". "
          + "This is likely due to a circular dependency."
      );
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, since another thread may have stored the value while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          // The monitor is reentrant, so this call may recurse into get on the same thread and
          // store a value before returning.
          result = provider.get();
          // Checks against the current field to catch such a recursive store. Getting the same
          // object back is accepted.
          instance = reentrantCheck(instance, result);

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return result;
  }

}
