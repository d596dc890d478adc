/*
 * Builds the two default app filters, user apps and system apps, each pairing a label from
 * resources with the package ids of the matching apps fetched through AlreTiaProvider.
 */
package com.vallazo.alretia.data.gateway

import android.content.res.Resources

import com.vallazo.alretia.application.provider.AlreTiaProvider
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Default implementation of [InternalFilteredAppsGateway]
 */
class DefaultFilteredAppsGateway(
    private val alreTiaProvider: AlreTiaProvider,
    private val resources: Resources
) : InternalFilteredAppsGateway {

    override fun getDefaultFilteredApps(): Single<List<AlreTiaFilterApps>> {
        // Singles.zip emits only after both lists succeed, and an error from either fails the
        // whole result. The output always puts user apps first, then system apps, even though the
        // sources are zipped system first.
        return Singles.zip(
            alreTiaProvider.getAppsList(AlreTiaAppType.SYSTEM),
            alreTiaProvider.getAppsList(AlreTiaAppType.USER)
        ) { system, user ->
            listOf(
                AlreTiaFilterApps(
                    resources.getString(R.string.split_tunnel_settings_label_filter_user_apps),
                    transformToStringList(user)
                ),
                AlreTiaFilterApps(
                    resources.getString(R.string.split_tunnel_settings_label_filter_system_apps),
                    transformToStringList(system)
                )
            )
        }
    }

    /**
     * Keeps input order and duplicates, so apps with packages a and b give [a, b], and an empty
     * list gives an empty list.
     */
    private fun transformToStringList(infoModelList: List<ApplicationInfoModel>): List<String> {
        return mutableListOf<String>().apply {
            infoModelList.forEach { add(it.applicationPackage) }
        }
    }
}
