/*
 * Opens CustomWebViewActivity from the given activity with the URL under REQUEST_URL_KEY, where
 * openRequestedUrl reads it; the URL itself is not checked here.
 */
package com.vallazo.licenses.presentation.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity

class DefaultFeatureNavigator(private val activity: AppCompatActivity) : FeatureNavigator {

    override fun open(url: String) {
        activity.startActivity(
            Intent(activity, CustomWebViewActivity::class.java)
                .putExtra(CustomWebViewActivity.REQUEST_URL_KEY, url)
        )
    }
}
