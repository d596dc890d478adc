/*
 * Holds four layout resource identifiers as public, non-final static int fields.
 */
package app.resources;

public abstract class LayoutIds {
    public static int firstLayoutId = 0x7f0d00e4;
    public static int secondLayoutId = 0x7f0d00e5;
    public static int thirdLayoutId = 0x7f0d00e6;
    public static int fourthLayoutId = 0x7f0d00e7;
}
