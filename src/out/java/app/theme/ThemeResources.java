/*
 * Holds three mutable static int fields with consecutive numeric values.
 */
package app.theme;

public abstract class ThemeResources
{
    public static int themeStyle0 = 2132018564;
    public static int themeStyle1 = 2132018565;
    public static int themeStyle2 = 2132018566;

}
