/*
 * Provider that returns the same fixed object on every get. It also serves as a Lazy, since its
 * value needs no computing.
 */
package di.internal;

import fl.Lazy;

public final class InstanceFactory implements ProviderMarker, Lazy {

  /**
   * Wraps null, which create itself refuses.
   */
  private static final InstanceFactory NULL_FACTORY = new InstanceFactory(null);

  private final Object instance;

  private InstanceFactory(Object instance) {
    this.instance = instance;
  }

  /**
   * Returns a factory that always supplies {@code instance}.
   */
  public static ProviderMarker create(Object instance) {
    return new InstanceFactory(Preconditions.checkNotNullWith(instance, "instance cannot be null"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    return instance;
  }

}
