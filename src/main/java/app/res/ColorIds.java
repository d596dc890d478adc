/*
 * Holds nineteen color identifiers as public static ints. They are declared in ascending numeric
 * order, and color1 to color4 and color5 to color8 are each consecutive runs.
 */
package app.res;

public abstract class ColorIds {

  public static int color1 = 0x7f060045;
  public static int color2 = 0x7f060046;
  public static int color3 = 0x7f060047;
  public static int color4 = 0x7f060048;
  public static int color5 = 0x7f060050;
  public static int color6 = 0x7f060051;
  public static int color7 = 0x7f060052;
  public static int color8 = 0x7f060053;
  public static int color9 = 0x7f06005a;
  public static int color10 = 0x7f060076;
  public static int color11 = 0x7f06007b;
  public static int color12 = 0x7f06008a;
  public static int color13 = 0x7f0600cd;
  public static int color14 = 0x7f0600d7;
  public static int color15 = 0x7f06042a;
  public static int color16 = 0x7f06043f;
  public static int color17 = 0x7f060440;
  /**
   * These fields are not final, so the compiler cannot inline them. Each read fetches the field at
   * run time and sees any reassignment.
   */
  public static int refreshBackground = 0x7f0604f0;
  public static int refreshProgress = 0x7f0604f1;
}
