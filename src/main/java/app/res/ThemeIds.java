/*
 * Holds one theme identifier in a non-final public static int.
 */
package app.res;

public abstract class ThemeIds {

  public static int theme1 = 0x7f180005;
}
