/*
 * Holds three dimension identifiers as non-final public static ints, ascending.
 */
package app.res;

public abstract class DimenIds {

  public static int dimen1 = 0x7f0700b0;
  public static int dimen2 = 0x7f0700b1;
  public static int dimen3 = 0x7f0700b3;
}
