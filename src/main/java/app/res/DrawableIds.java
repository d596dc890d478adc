/*
 * Holds eight drawable identifiers as non-final public static ints in ascending order. drawable5
 * to drawable7 are consecutive.
 */
package app.res;

public abstract class DrawableIds {

  public static int drawable1 = 0x7f0800ba;
  public static int drawable2 = 0x7f0800c2;
  public static int drawable3 = 0x7f0800c3;
  public static int drawable4 = 0x7f080165;
  public static int drawable5 = 0x7f080173;
  public static int drawable6 = 0x7f080174;
  public static int drawable7 = 0x7f080175;
  public static int listDivider = 0x7f08017f;
}
