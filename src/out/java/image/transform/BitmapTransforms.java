/*
 * Runs a BitmapTransform on the Bitmap returned by an a_2's n(). It first marks the bitmap as
 * having alpha when the transform asks for it, and reports whether the transform ran.
 */
package image.transform;

import android.graphics.Bitmap;

import en.n_2;

import s5.a_2;

public final class BitmapTransforms {

    public static final BitmapTransforms INSTANCE = new BitmapTransforms();

    private BitmapTransforms() {
    }

    public static final boolean applyTransform(BitmapTransform transformation, a_2 obj) {
        // A null transform or holder returns false without touching anything; true means transform
        // was called.
        if (transformation == null || obj == null) {
            return false;
        }
        Bitmap bitmap = (Bitmap) obj.n();
        n_2.e(bitmap, "get(...)");
        if (transformation.requiresAlpha()) {
            bitmap.setHasAlpha(true);
        }
        transformation.transform(bitmap);
        return true;
    }
}
