/*
 * Holds one animator resource identifier in a public, non-final static int.
 */
package app.resources;

public abstract class AnimatorIds {
    public static int animatorId = 0x7f0f0003;
}
