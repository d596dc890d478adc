package di.internal;

import pm.Provider;

/**
 * Memoizes without locking. Concurrent first calls may each run the delegate, and the last write
 * wins.
 */
public final class SingleCheck implements Provider {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider provider;

  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(Provider provider) {
    this.provider = provider;
  }

  /**
   * Returns a SingleCheck wrapping the given provider, unless it already memoizes its value.
   */
  @SuppressWarnings("unchecked")
  public static Provider provider(Provider provider) {
    Preconditions.checkNotNull(provider);
    // Either wrapper already memoizes, so it is returned unwrapped.
    return (provider instanceof SingleCheck || provider instanceof DoubleCheck)
      ? provider
      : new SingleCheck(provider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      Provider localProvider = provider;
      // A null provider means another call already finished, and that call stored instance before
      // clearing provider.
      if (localProvider == null) {
        // The provider was already consumed; read the value stored with it.
        return instance;
      } else {
        result = localProvider.get();
        // Must be written before provider is nulled, since readers that see a null provider rely
        // on instance already holding the value.
        instance = result;
        /* Null out the reference to the provider. We are never going to need it again, so we
         * can make it eligible for GC. */
        provider = null;
      }
    }
    return result;
  }
}
