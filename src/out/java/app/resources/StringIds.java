/*
 * Holds two string resource identifiers as public, non-final static ints.
 */
package app.resources;

public abstract class StringIds {
    public static int firstStringId = 0x7f060403;
    public static int secondStringId = 0x7f060404;
}
