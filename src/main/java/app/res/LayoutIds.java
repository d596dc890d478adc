/*
 * Holds seventeen layout identifiers as non-final public static ints, declared in ascending order.
 * Code that reads them gets the value current at run time.
 */
package app.res;

public abstract class LayoutIds {

  public static int layout1 = 0x7f0d001d;
  public static int layout2 = 0x7f0d001e;
  public static int layout3 = 0x7f0d001f;
  public static int layout4 = 0x7f0d0020;
  public static int layout5 = 0x7f0d0021;
  public static int layout6 = 0x7f0d0022;
  public static int layout7 = 0x7f0d0023;
  public static int layout8 = 0x7f0d0026;
  public static int layout9 = 0x7f0d003c;
  public static int layout10 = 0x7f0d00ea;
  public static int layout11 = 0x7f0d00ec;
  public static int layout12 = 0x7f0d00ed;
  public static int layout13 = 0x7f0d00ee;
  public static int layout14 = 0x7f0d00f0;
  /**
   * loading, listScreen and errorDialog take three consecutive values just above the numbered
   * layouts.
   */
  public static int loading = 0x7f0d0106;
  public static int listScreen = 0x7f0d0107;
  public static int errorDialog = 0x7f0d0108;
}
