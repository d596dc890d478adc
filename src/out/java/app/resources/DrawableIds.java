/*
 * Holds one drawable resource identifier in a public, non-final static int.
 */
package app.resources;

public abstract class DrawableIds {
    public static int drawableId = 0x7f080168;
}
