/*
 * Holds one public static int that is not final, so any code may read or reassign it.
 */
package app.resources4;

public abstract class ServerIconResources {
    public static int iconResId = 2131099852;
}
