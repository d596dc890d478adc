package com.vallazo.implementation

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.vallazo.zendeskmodule.R
import io.reactivex.Single

/**
 * The module's own images, read from the app's resources when subscribed to.
 */
class CustomResourcesProvider(private val resources: Resources) {

    fun getTvSupportRequestSuccessImageDrawable(): Single<Drawable> = Single.fromCallable {
        ResourcesCompat.getDrawable(resources, R.drawable.zendesk_support_request_success, null)
    }
}
