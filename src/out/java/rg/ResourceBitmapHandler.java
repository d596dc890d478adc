/*
 * Decodes a bitmap for requests that c accepts: those with a non-zero e, or a d whose scheme is
 * android.resource. f takes Resources and an id from f0_2, decodes, and returns the bitmap in a
 * y_2.a_2 tagged t_2.e_2.DISK.
 */
package rg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

class ResourceBitmapHandler extends y_2 {
    private final Context context;

    ResourceBitmapHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean c(w_2 data) {
        // A non-zero e is accepted whatever the scheme of d.
        if (data.e != 0) {
            return true;
        }
        return "android.resource".equals(data.d.getScheme());
    }

    @Override
    public y_2.a_2 f(w_2 request, int networkPolicy) throws FileNotFoundException {
        Resources res = f0_2.m(context, request);
        int id = f0_2.l(res, request);
        return new y_2.a_2(decodeSampled(res, id, request), t_2.e_2.DISK);
    }

    private static Bitmap decodeSampled(Resources res, int id, w_2 data) {
        BitmapFactory.Options options = y_2.d(data);
        if (y_2.g(options)) {
            // Its return value is dropped; y_2.b then receives the same options, with data.h and
            // data.i, before the decode that is returned.
            BitmapFactory.decodeResource(res, id, options);
            y_2.b(data.h, data.i, options, data);
        }
        return BitmapFactory.decodeResource(res, id, options);
    }
}
