/*
 * Holds one integer drawable id as a public static field.
 */
package ui.resources;

public abstract class DrawableResourceIds {
    public static int drawableIdFirst = 0x7f08017e;
}
