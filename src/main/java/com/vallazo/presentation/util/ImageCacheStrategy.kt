package com.vallazo.presentation.util

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Loads the image from the disk cache when it is there, so a cached image never goes to the
 * network; otherwise the view loads it the usual way.
 */
fun SimpleDraweeView.setImageCacheStrategy(location: String) {
    val uri = Uri.parse(location)
    if (Fresco.getImagePipeline().isInDiskCacheSync(uri)) {
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE)
            .build()
        controller = Fresco.newDraweeControllerBuilder().setOldController(controller).setImageRequest(request).build()
    } else {
        setImageURI(uri)
    }
}
