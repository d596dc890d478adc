/*
 * Holds a single attribute identifier as a non-final public static int.
 */
package app.res;

public abstract class AttrIdsExtra {

  public static int attrExtra = 0x7f050007;
}
