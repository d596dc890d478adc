/*
 * Builds country-flag image URIs and loads them through the Fresco image pipeline, either warming
 * its caches ahead of time or binding the image to a SimpleDraweeView. Both public methods share
 * one lazily set URL prefix, whose size segment depends on screen density, and turn an ISO code
 * into "prefix + code + .png". Prefetching checks the bitmap memory cache, then asks
 * asynchronously about the disk cache, and either promotes the disk copy into memory or fetches
 * from the network and writes a JPEG copy to the main disk cache.
 */
package com.telvedex.utilities

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import timber.log.Timber

class FlagsUtil {
    companion object {
        /**
         * Size segments sit between the base URL and the country code, so the file name ends up as
         * e.g. "_flag_gb.png".
         */
        private const val SMALL = "60x60/_flag_"
        private const val MEDIUM = "80x80/_flag_"
        private const val LARGE = "120x120/_flag_"
        private const val format = ".png"
        /**
         * Set once by whichever public method runs first, from that call's context; later calls
         * reuse it for the life of the process.
         */
        private var FLAG_PREFIX: String? = null

        /**
         * Compares the display density against Android's buckets: up to DENSITY_HIGH (240) gives
         * SMALL, up to DENSITY_XHIGH (320) gives MEDIUM, and anything higher, e.g. 480, gives
         * LARGE.
         */
        private fun getFlagSizePrefix(context: Context): String {
            val density: Int = DisplayUtils.getDensity(context)
            return when {
                density <= DisplayMetrics.DENSITY_HIGH -> {
                    SMALL
                }
                density <= DisplayMetrics.DENSITY_XHIGH -> {
                    MEDIUM
                }
                else -> {
                    LARGE
                }
            }
        }

        /**
         * Decodes the image through the pipeline, then writes the bitmap's bytes into the main
         * disk cache under a key built from the URI string.
         */
        private fun downloadAndStoreInCache(context: Context, uri: Uri, request: ImageRequest) {
            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(request, context)
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                // A null bitmap is skipped silently, so nothing is logged or cached for it.
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    bitmap?.let {
                        Timber.d("Fetch from remote source success for $uri")
                        try {
                            val simpleCacheKey = SimpleCacheKey(uri.toString())
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // The flag is stored as JPEG at quality 100, whatever the URL's
                            // extension.
                            it.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                            val bytes = byteArrayOutputStream.toByteArray()
                            // The writer callback receives the cache's output stream; an
                            // IOException here is caught below and only logged.
                            ImagePipelineFactory.getInstance().mainFileCache.insert(simpleCacheKey) { outputStream ->
                                outputStream?.write(bytes)
                            }
                            Timber.d("Store to disk cache success for $uri")
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    Timber.e("Failed to prefetch: $uri")
                }
            }, CallerThreadExecutor.getInstance())
        }

        /**
         * Loads the disk-cached image into the bitmap memory cache; the Void result only tells
         * success or failure, which is logged.
         */
        private fun retrieveFromDisk(context: Context, uri: Uri, request: ImageRequest) {
            Fresco.getImagePipeline()
                .prefetchToBitmapCache(request, context)
                .subscribe(object : BaseDataSubscriber<Void>() {
                    override fun onNewResultImpl(dataSource: DataSource<Void>) {
                        Timber.d("Disk cache successfully retrieved for $uri")
                    }

                    override fun onFailureImpl(dataSource: DataSource<Void>) {
                        Timber.e("Failed to prefetch: $uri")
                    }
                }, CallerThreadExecutor.getInstance())
        }

        @JvmStatic
        fun prefetchDraweeFlag(context: Context, isoCountryCode: String) {
            // The size prefix is computed only on the first call.
            if (FLAG_PREFIX == null) {
                FLAG_PREFIX = "https://static.flags.example/flags/" + getFlagSizePrefix(context)
            }
            // Lowercases with a fixed English locale so codes are stable under any device locale,
            // and maps "uk" to "gb", e.g. "UK" becomes "gb".
            val isoCode = isoCountryCode.lowercase(Locale.ENGLISH).let {
                if (it == "uk") "gb"
                else it
            }

            val imageUri = Uri.parse(FLAG_PREFIX + isoCode + format)
            val imagePipeline = Fresco.getImagePipeline()

            if (imagePipeline.isInBitmapMemoryCache(imageUri)) {
                // Don't prefetch the image if it's already in the bitmap memory cache
                return
            }
            // FULL_FETCH lets this request go all the way to the network when no cache holds the
            // image.
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                .setRequestPriority(Priority.HIGH)
                .setRotationOptions(RotationOptions.autoRotate())
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build()
            // check disk cache
            imagePipeline.isInDiskCache(imageUri)
                .subscribe(object : BaseDataSubscriber<Boolean>() {
                    override fun onFailureImpl(dataSource: DataSource<Boolean>) {
                        Timber.e("failed to check disk cache for: $imageUri")
                    }

                    override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
                        // Intermediate results are ignored; only the final Boolean from the
                        // disk-cache lookup picks a branch.
                        if (!dataSource.isFinished) return
                        val isInDiskCache = dataSource.result!!
                        // Disk hit promotes the cached copy into memory; a miss downloads and
                        // stores it.
                        if (isInDiskCache) {
                            retrieveFromDisk(context, imageUri, imageRequest)
                        } else {
                            downloadAndStoreInCache(context, imageUri, imageRequest)
                        }
                    }
                }, CallerThreadExecutor.getInstance())
        }

        /**
         * Builds the same URI as prefetchDraweeFlag and binds it to the view.
         */
        @JvmStatic
        fun setDraweeFlag(context: Context, isoCountryCode: String, draweeImageView: SimpleDraweeView) {
            if (FLAG_PREFIX == null) {
                FLAG_PREFIX = "https://static.flags.example/flags/" + getFlagSizePrefix(context)
            }
            val isoCode = isoCountryCode.lowercase(Locale.ENGLISH).let {
                if (it == "uk") "gb"
                else it
            }

            val imageUri = Uri.parse(FLAG_PREFIX + isoCode + format)
            val imagePipeline = Fresco.getImagePipeline()

            if (imagePipeline.isInBitmapMemoryCache(imageUri)) {
                // DISK_CACHE as the lowest level keeps this request from going to the network.
                val imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE)
                    .build()
                // Passing the old controller lets Fresco reuse it for the view.
                draweeImageView.controller = Fresco.newDraweeControllerBuilder().setOldController(draweeImageView.controller)
                    .setImageRequest(imageRequest)
                    .build()

            } else {
                // Not in memory: the view loads the URI itself, with no level limit set here.
                draweeImageView.setImageURI(imageUri)
            }
        }
    }
}
