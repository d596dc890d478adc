/*
 * Holds one integer raw resource id as a public static field.
 */
package ui.resources;

public abstract class RawResourceIds {
    public static int rawIdA = 0x7f0f0004;
}
