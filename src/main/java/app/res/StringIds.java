/*
 * Holds three string identifiers as non-final public static ints.
 */
package app.res;

public abstract class StringIds {

  public static int string1 = 0x7f0f0001;

  public static int string2 = 0x7f0f0002;
  public static int popList = 0x7f0f0005;
}
