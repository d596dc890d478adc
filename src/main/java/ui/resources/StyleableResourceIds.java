/*
 * Holds two attribute id arrays that share their second element, plus three integer flags.
 */
package ui.resources;

public abstract class StyleableResourceIds {
    public static int[] attrIdsPrimary = {0x7f040647, 0x7f040649};
    public static int[] attrIdsSecondary = {0x7f040648, 0x7f040649};
    public static int defaultFlag = 1;
    public static int attrFlagsB = 0;
    public static int attrFlagsD = 0;
}
