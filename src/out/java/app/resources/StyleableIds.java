/*
 * Holds the styleable attribute array, which starts empty with length zero.
 */
package app.resources;

public abstract class StyleableIds {
    public static int[] styleableAttributes = new int[0];
}
