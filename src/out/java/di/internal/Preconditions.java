package di.internal;

/**
 * Null checks that fail at once. Each returns its argument so it can wrap an expression.
 */
public abstract class Preconditions {

  /**
   * Throws an {@link IllegalStateException} if a required builder value was not set.
   */
  public static void checkBuilderSet(Object builder, Class<?> builderClass) {
    if (builder == null) {
      // getCanonicalName is null for local and anonymous classes, and then the message reads "null
      // must be set".
      throw new IllegalStateException(builderClass.getCanonicalName() + " must be set");
    }
  }

  /**
   * Throws without a message, unlike checkNotNullWith.
   */
  public static Object checkNotNull(Object reference) {
    //noinspection ConstantConditions
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Throws a {@link NullPointerException} with the given {@code message} if {@code reference} is
   * <code>null</code>.
   */
  public static Object checkNotNullWith(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /**
   * Checks return values from dagger component methods.
   */
  public static Object checkComponentReturn(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return instance;
  }

  /**
   * Checks return values from dagger @Provides methods.
   */
  public static Object checkProvidesReturn(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
