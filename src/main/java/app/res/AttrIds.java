/*
 * Holds three attribute identifiers as non-final public static ints.
 */
package app.res;

public abstract class AttrIds {

  public static int attrFirst = 0x7f030003;
  public static int attrSecond = 0x7f030007;
  public static int attrThird = 0x7f030008;
}
