/*
 * Exposes one drawable resource ID through a mutable static field.
 */
package app.resources3;

public abstract class DrawableIds {
    public static int drawableId = R.drawable.drawable;
}
