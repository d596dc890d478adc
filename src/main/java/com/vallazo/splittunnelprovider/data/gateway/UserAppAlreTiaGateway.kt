/*
 * Lists installed apps that request the INTERNET permission, wrapped in an RxJava Single, as
 * models holding label, package name, icon resource id and a system-app flag. getAllApps does the
 * PackageManager work each time it is subscribed to. The system and user filters each reuse it
 * through map, so every subscription to them reruns the full query. The list is sorted
 * case-insensitively by label in the default locale.
 */
package com.vallazo.splittunnelprovider.data.gateway

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway
import io.reactivex.Single
import timber.log.Timber
import java.util.Comparator
import java.util.Locale

class UserAppAlreTiaGateway(private val packageManager: PackageManager) : AlreTiaGateway {

    /**
     * Query all apps from the [PackageManager] that request the INTERNET permission,
     * sorted by application name.
     */
    override fun getAllApps(): Single<List<ApplicationInfoModel>> {
        return Single.create<List<ApplicationInfoModel>> { emitter ->
            val list = mutableListOf<ApplicationInfoModel>()
            packageManager.getInstalledApplications(0).forEach {
                // Check if INTERNET permission is requested
                var hasInternet = false
                try {
                    // A package that is gone by the time of this lookup throws
                    // NameNotFoundException. The error is logged, hasInternet stays false, and the
                    // app is skipped.
                    val packageInfo = packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS)
                    packageInfo?.requestedPermissions?.forEach {
                        if (it == Manifest.permission.INTERNET) {
                            hasInternet = true
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.e(e)
                }
                if (!hasInternet) return@forEach

                val label = it.loadLabel(packageManager).toString()
                val icon = it.icon
                val packageName = it.packageName
                // FLAG_UPDATED_SYSTEM_APP is included so that a preinstalled app that has since
                // been updated still counts as a system app.
                val isSystemApp = (it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0
                val applicationInfoModel = ApplicationInfoModel(label, packageName, icon, isSystemApp)
                if (it.packageName.isNotEmpty()) list.add(applicationInfoModel)
                // Comparing lowercased labels puts "apps" before "Browser", which a plain
                // comparison would reverse because uppercase letters sort first.
                list.sortWith(Comparator { o1, o2 -> o1.applicationName.toLowerCase(Locale.getDefault()).compareTo(o2.applicationName.toLowerCase(Locale.getDefault())) })
            }
            emitter.onSuccess(list)
        }
    }

    override fun getSystemApps(): Single<List<ApplicationInfoModel>> {
        // Filtering keeps the sorted order that getAllApps produced.
        return getAllApps().map {
            val result = mutableListOf<ApplicationInfoModel>()
            it.forEach {
                if (it.isSystemApp) {
                    result.add(it)
                }
            }
            result
        }
    }

    override fun getUserInstalledApps(): Single<List<ApplicationInfoModel>> {
        return getAllApps().map {
            val result = mutableListOf<ApplicationInfoModel>()
            it.forEach {
                if (!it.isSystemApp) {
                    result.add(it)
                }
            }
            result
        }
    }
}
