/*
 * A bitmap edit applied in place, plus a flag that says whether the bitmap needs an alpha channel
 * first.
 */
package image.transform;

import android.graphics.Bitmap;

public interface BitmapTransform {
    boolean requiresAlpha();

    void transform(Bitmap bitmap);
}
