/*
 * Sets an ImageView's image from a drawable resource of another installed package. It falls back
 * to a local resource id when no external id is given or when the lookup throws.
 */
package app.ui.util;

import android.widget.ImageView;

import en.Intrinsics;

import mr.Logger;

public abstract class ImageViewKt {
    public static final void setIconFromPackage(ImageView imageView, int i, String externalPackageName, int i2) {
        Intrinsics.f(imageView, "<this>");
        Intrinsics.f(externalPackageName, "externalPackageName");
        // An external id of zero means there is no external icon, so i2 is shown without going
        // through the package manager.
        if (i == 0) {
            imageView.setImageResource(i2);
            return;
        }
        try {
            imageView.setImageDrawable(imageView.getContext().getApplicationContext().getPackageManager().getResourcesForApplication(externalPackageName).getDrawable(i, null));
        } catch (Exception e) {
            Logger.error(e, "Error loading icon");
            imageView.setImageResource(i2);
        }
    }
}
