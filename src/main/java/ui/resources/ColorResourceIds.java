/*
 * Holds three integer color ids as public static fields.
 */
package ui.resources;

public abstract class ColorResourceIds {
    public static int colorIdSecond = 0x7f0604be;
    public static int colorIdThird = 0x7f0604ef;
    public static int colorIdFirst = 0x7f0604bd;
}
