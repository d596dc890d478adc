/*
 * Builds flag image URIs from a country code and a base URL that is chosen once from the screen
 * density, then either shows the flag in a SimpleDraweeView or warms caches for it. Prefetching
 * skips URIs for which the pipeline's m call reports true. Otherwise it first asks the pipeline,
 * through o, whether the URI is on disk. A true answer leads to a disk read that is only logged. A
 * false answer leads to a full fetch whose decoded bitmap is re-encoded as JPEG and written to the
 * disk cache under a key made from the URI string.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import en.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import t6.f_2;

import u6.a0_2;
import u6.w_2;

public abstract class FlagImageManager {
    /**
     * Shared by prefetchFlag and loadFlag; null until either of them runs first, after which the
     * density-based size is fixed for the life of the process unless setBaseUrl is called.
     */
    private static String baseUrl;
    public static final FlagImageLoader Companion = new FlagImageLoader(null);

    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static final class FlagImageLoader {
        private FlagImageLoader() {
        }

        /**
         * Requests the decoded bitmap through the pipeline's f call and handles the result
         * asynchronously on the executor from m5.a_2.a(), so this method returns before anything
         * is stored.
         */
        private static final void cacheRemoteImage(Context context, final Uri imageUri, final ImageRequest request) {
            w_2 imagePipeline = a6.c_2.a();
            n_2.c(imagePipeline);
            final y5.c_2 dataSource = imagePipeline.f(request, context);
            n_2.c(dataSource);
            dataSource.g(new v6.b_2() {
                @Override
                protected void e(y5.c_2 dataSource) {
                    n_2.f(dataSource, "dataSource");
                    mr.a_2.a_3 logger = mr.a_2.a;
                    logger.c("Failed to prefetch: " + imageUri);
                }

                @Override
                protected void g(Bitmap bitmap) {
                    // A null bitmap is ignored without any log line.
                    if (bitmap != null) {
                        final Uri uri = imageUri;
                        mr.a_2.a_3 logger = mr.a_2.a;
                        logger.a("Fetch from remote source success for " + uri);
                        try {
                            final i5.h_2 cacheKey = new i5.h_2(uri.toString());
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The bitmap is encoded at quality 100 into memory first, so the cache
                            // write callback only has to copy a finished byte array.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            final byte[] byteArray = baos.toByteArray();
                            final u6.c_2 cacheProvider = (u6.c_2) a0_2.m().g().get();
                            // The entry is stored under an i5.h_2 built from the URI string, the
                            // same string the request and the log lines use; the lambda copies the
                            // whole array into the stream the cache supplies.
                            cacheProvider.d().b(
                                    cacheKey,
                                    outpoutStream -> writeBytes(byteArray, outpoutStream)
                            );
                            logger.a("Store to disk cache success for " + uri);
                        } catch (IOException e) {
                            mr.a_2.a.d(e);
                        }
                    }
                }

                // A null stream is skipped silently, leaving nothing written for that key.
                private static final void writeBytes(byte[] bytes, OutputStream outputStream) throws IOException {
                    if (outputStream != null) {
                        outputStream.write(bytes);
                    }
                }


            }, m5.a_2.a());
        }

        /**
         * Subscribes to the pipeline's x call for this request and only logs success or failure;
         * no image data is used here.
         */
        private static final void checkDiskCache(Context context, final Uri imageUri, final ImageRequest request) {
            w_2 imagePipeline = a6.c_2.a();
            n_2.c(imagePipeline);
            y5.c_2 dataSource = imagePipeline.x(request, context);
            n_2.c(dataSource);
            dataSource.g(new y5.b_2() {
                @Override
                protected void e(y5.c_2 dataSource) {
                    n_2.f(dataSource, "dataSource");
                    mr.a_2.a.c("Failed to prefetch: " + imageUri);
                }

                @Override
                protected void f(y5.c_2 dataSource) {
                    n_2.f(dataSource, "dataSource");
                    mr.a_2.a.a("Disk cache successfully retrieved for " + imageUri);
                }

            }, m5.a_2.a());
        }

        /**
         * Static entry points so the anonymous callback in prefetchFlag can reach the private
         * helpers.
         */
        public static final void prefetchRemote(Context context, Uri imageUri, ImageRequest request) {
            cacheRemoteImage(context, imageUri, request);
        }

        public static final void prefetchDisk(Context context, Uri imageUri, ImageRequest request) {
            checkDiskCache(context, imageUri, request);
        }

        /**
         * Fire-and-forget: every outcome is reported only through the logger, and nothing is
         * returned.
         */
        public final void prefetchFlag(Context context, String isoCountryCode) {
            n_2.f(context, "context");
            n_2.f(isoCountryCode, "isoCountryCode");
            // The base URL is set lazily here and in loadFlag; at 480 dpi the size segment becomes
            // 120x120, so a flag for "DE" ends in "120x120/_flag_de.png".
            if (FlagImageManager.getBaseUrl() == null) {
                FlagImageManager.setBaseUrl("https://static.cdn.example/flags/" + getFlagSize(context));
            }
            Locale ENGLISH = Locale.ENGLISH;
            n_2.e(ENGLISH, "ENGLISH");
            // Locale.ENGLISH keeps lowercasing independent of the device locale; under Turkish
            // rules "IT" would otherwise become a dotless-i string and miss the file.
            String lowerCase = isoCountryCode.toLowerCase(ENGLISH);
            n_2.e(lowerCase, "toLowerCase(...)");
            // Both "UK" and "uk" are served from the "gb" image.
            if (n_2.a(lowerCase, "uk")) {
                lowerCase = "gb";
            }
            final Uri uri = Uri.parse(FlagImageManager.getBaseUrl() + lowerCase + ".png");
            w_2 imagePipeline = a6.c_2.a();
            n_2.c(imagePipeline);
            // When m reports true nothing is fetched, and no check of the disk or the network is
            // made.
            if (!imagePipeline.m(uri)) {
                // HIGH is passed through L and the lowest permitted level is FULL_FETCH, so this
                // request may go all the way to the network.
                final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).L(f_2.HIGH).O(t6.h_2.c.a()).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).a();
                w_2 imagePipeline2 = a6.c_2.a();
                n_2.c(imagePipeline2);
                y5.c_2 dataSource = imagePipeline2.o(uri);
                n_2.c(dataSource);
                // Picks the prefetch path depending on whether the flag is already in the disk cache
                dataSource.g(new y5.b_2() {
                    @Override
                    protected void e(y5.c_2 dataSource) {
                        n_2.f(dataSource, "dataSource");
                        mr.a_2.a.c("failed to check disk cache for: " + uri);
                    }

                    @Override
                    protected void f(y5.c_2 dataSource) {
                        n_2.f(dataSource, "dataSource");
                        // Without a result from c, neither prefetch path runs.
                        if (!dataSource.c()) {
                            return;
                        }
                        Object result = dataSource.a();
                        n_2.c(result);
                        // True sends the request through the disk path, false through the remote
                        // fetch-and-store path.
                        if (((Boolean) result).booleanValue()) {
                            n_2.e(imageRequest, "$imageRequest");
                            FlagImageLoader.prefetchDisk(context, uri, imageRequest);
                        } else {
                            n_2.e(imageRequest, "$imageRequest");
                            FlagImageLoader.prefetchRemote(context, uri, imageRequest);
                        }
                    }


                }, m5.a_2.a());
            }
        }

        /**
         * Unlike prefetchFlag, this uses the pipeline only for its m check and leaves the loading
         * itself to the view.
         */
        public final void loadFlag(Context context, String isoCountryCode, SimpleDraweeView draweeImageView) {
            n_2.f(context, "context");
            n_2.f(isoCountryCode, "isoCountryCode");
            n_2.f(draweeImageView, "draweeImageView");
            if (FlagImageManager.getBaseUrl() == null) {
                FlagImageManager.setBaseUrl("https://static.cdn.example/flags/" + getFlagSize(context));
            }
            Locale ENGLISH = Locale.ENGLISH;
            n_2.e(ENGLISH, "ENGLISH");
            String lowerCase = isoCountryCode.toLowerCase(ENGLISH);
            n_2.e(lowerCase, "toLowerCase(...)");
            if (n_2.a(lowerCase, "uk")) {
                lowerCase = "gb";
            }
            Uri uri = Uri.parse(FlagImageManager.getBaseUrl() + lowerCase + ".png");
            // When m reports true, the lowest permitted level DISK_CACHE keeps the view from going
            // to the network; otherwise setImageURI lets the view load the URI by its normal
            // route.
            if (a6.c_2.a().m(uri)) {
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE).a();
                // The view's current controller is passed to the builder's a call, together with
                // the new request through A.
                draweeImageView.setController(a6.c_2.g().a(draweeImageView.getController()).A(imageRequest).build());
                return;
            }
            draweeImageView.setImageURI(uri);
        }

        /**
         * Thresholds are inclusive: up to 240 dpi gives 60x60, 241 to 320 gives 80x80, and
         * anything higher gives 120x120.
         */
        private final String getFlagSize(Context context) {
            int densityDpi = DensityHelper.Companion.getDensityDpi(context);
            if (densityDpi <= 240) {
                return "60x60/_flag_";
            }
            if (densityDpi <= 320) {
                return "80x80/_flag_";
            }
            return "120x120/_flag_";
        }

        /**
         * The argument is ignored; this constructor exists so the static Companion field can be
         * created with null.
         */
        public FlagImageLoader(en.g_2 marker) {
            this();
        }
    }
}
