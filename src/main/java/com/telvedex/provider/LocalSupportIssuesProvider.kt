/*
 * Reads the support issue choices from the support_issues string array resource at call time and
 * emits them, in resource order, as one list.
 */
package com.telvedex.provider

import android.content.res.Resources
import com.vallazo.application.provider.SupportIssuesProvider
import com.telvedex.R
import io.reactivex.Single

class LocalSupportIssuesProvider(
    private val resources: Resources
): SupportIssuesProvider {
    override fun getSupportIssues(): Single<List<String>> {
        return Single.just(resources.getStringArray(R.array.support_issues).toList())
    }
}
