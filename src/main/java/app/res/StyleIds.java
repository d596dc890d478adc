/*
 * Holds two style identifiers as non-final public static ints.
 */
package app.res;

public abstract class StyleIds {

  public static int style1 = 0x7f130005;
  public static int style2 = 0x7f130009;
}
