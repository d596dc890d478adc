/*
 * Holds three integer theme ids as public static fields.
 */
package ui.resources;

public abstract class ThemeResourceIds {
    public static int themeIdThird = 0x7f050010;
    public static int themeIdFirst = 0x7f05000e;
    public static int themeIdSecond = 0x7f05000f;
}
