/*
 * Holds one menu resource identifier in a public, non-final static int.
 */
package app.resources;

public abstract class MenuIds {
    public static int menuId = 0x7f100004;
}
