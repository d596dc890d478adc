/*
 * Holds two zero ints and two one-element int arrays, all reassignable.
 */
package app.res;

public abstract class StyleableIds {

  public static int styleable1 = 0x0;
  public static int styleable2 = 0x0;
  public static int[] styleable3 = { 0x7f040375 };
  public static int[] styleable4 = { 0x7f040112 };
}
