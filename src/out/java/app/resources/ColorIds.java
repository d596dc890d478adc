/*
 * Holds one color resource identifier in a public, non-final static int.
 */
package app.resources;

public abstract class ColorIds {
    public static int colorId = 0x7f070478;
}
