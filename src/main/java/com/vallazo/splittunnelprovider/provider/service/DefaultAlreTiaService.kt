/*
 * Implements the service by joining app lists from AlreTiaGateway with the whitelist held by
 * AlreTiaRepository. Each listing method zips a gateway list with the stored whitelist and marks
 * whitelisted apps ENABLED in place. Whitelist edits read the stored list, change a copy and write
 * the copy back, or fail with a contract error. Both searches pick their source list from the
 * repository's selected app type, so their results carry the same whitelist marking. They then
 * filter case-insensitively, sort by where the query matches, and complete empty when nothing
 * matches.
 */
package com.vallazo.splittunnelprovider.provider.service

import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaAppType
import com.vallazo.splittunnelprovider.data.model.AlreTiaState
import com.vallazo.splittunnelprovider.provider.gateway.AlreTiaGateway
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class DefaultAlreTiaService(
    private val alreTiaGateway: AlreTiaGateway,
    private val alreTiaRepository: AlreTiaRepository
) : AlreTiaServiceContract.Service {

    /**
     * The id is appended only if it is absent. For example, with [a, b] stored, adding "c" writes
     * [a, b, c], while adding "a" fails with DuplicateWhitelistFailure.
     */
    override fun addAppToWhitelist(packageId: String): Completable {
        return alreTiaRepository.getWhiteListedAppsList()
            .flatMapCompletable {
                if (!it.contains(packageId)) {
                    // The change is made on a new list, so the list the repository emitted is not
                    // modified.
                    val whitelistAppsList = it.toMutableList()
                    whitelistAppsList.add(packageId)
                    alreTiaRepository.setWhiteListedAppsList(whitelistAppsList)
                } else {
                    Completable.error(AlreTiaServiceContract.DuplicateWhitelistFailure())
                }
            }
    }

    /**
     * The zip emits only after both sources succeed, and an error from either source fails the
     * whole result. Apps whose applicationPackage is in the whitelist get ENABLED on the same
     * model objects, and that same list is returned.
     */
    override fun getAllApps(): Single<List<ApplicationInfoModel>> {
        return alreTiaGateway.getAllApps()
            .zipWith(
                alreTiaRepository.getWhiteListedAppsList(),
                BiFunction { apps, whitelist ->
                    whitelist.let { list ->
                        apps.forEach { appInfoModel ->
                            if (list.contains(appInfoModel.applicationPackage)) {
                                // The state is only ever raised to ENABLED here. Apps that are not
                                // whitelisted keep whatever state the gateway gave them.
                                appInfoModel.alreTiaState = AlreTiaState.ENABLED
                            }
                        }
                    }
                    apps
                }
            )
    }

    override fun getAppsByFilter(filter: String): Maybe<List<ApplicationInfoModel>> {
        TODO("not implemented")
    }

    /**
     * Uses the same zip-and-mark step as getAllApps, applied to system apps only.
     */
    override fun getSystemApps(): Single<List<ApplicationInfoModel>> {
        return alreTiaGateway.getSystemApps()
            .zipWith(
                alreTiaRepository.getWhiteListedAppsList(),
                BiFunction { apps, whitelist ->
                    whitelist.let { list ->
                        apps.forEach { appInfoModel ->
                            if (list.contains(appInfoModel.applicationPackage)) {
                                appInfoModel.alreTiaState = AlreTiaState.ENABLED
                            }
                        }
                    }
                    apps
                }
            )
    }

    /**
     * Uses the same zip-and-mark step as getAllApps, applied to user-installed apps only.
     */
    override fun getUserInstalledApps(): Single<List<ApplicationInfoModel>> {
        return alreTiaGateway.getUserInstalledApps()
            .zipWith(
                alreTiaRepository.getWhiteListedAppsList(),
                BiFunction { apps, whitelist ->
                    whitelist.let { list ->
                        apps.forEach { appInfoModel ->
                            if (list.contains(appInfoModel.applicationPackage)) {
                                appInfoModel.alreTiaState = AlreTiaState.ENABLED
                            }
                        }
                    }
                    apps
                }
            )
    }

    /**
     * Returns the stored ids as they are, with no check against the apps that are installed.
     */
    override fun getWhitelistedApps(): Single<List<String>> {
        return alreTiaRepository.getWhiteListedAppsList()
    }

    /**
     * Mirrors addAppToWhitelist. For example, with [a, b, c] stored, removing "b" writes [a, c],
     * while removing "d" fails with WhitelistItemNotFoundFailure.
     */
    override fun removeAppFromWhitelist(packageId: String): Completable {
        return alreTiaRepository.getWhiteListedAppsList()
            .flatMapCompletable {
                if (it.contains(packageId)) {
                    val whitelistAppsList = it.toMutableList()
                    // remove deletes only the first matching entry.
                    whitelistAppsList.remove(packageId)
                    alreTiaRepository.setWhiteListedAppsList(whitelistAppsList)
                } else {
                    Completable.error(AlreTiaServiceContract.WhitelistItemNotFoundFailure())
                }
            }
    }

    /**
     * Keeps the apps whose applicationName contains the query, ignoring case. It then orders them
     * by where the query first appears in the name.
     */
    override fun searchByAppName(query: String): Maybe<List<ApplicationInfoModel>> {
        return alreTiaRepository.getSelectedAppsType()
            .flatMap { type ->
                when (type) {
                    AlreTiaAppType.SYSTEM_AND_USER -> getAllApps()
                    AlreTiaAppType.SYSTEM -> getSystemApps()
                    AlreTiaAppType.USER -> getUserInstalledApps()
                }
            }
            .flatMapMaybe { appsList ->
                appsList.filter {
                    it.applicationName.contains(query, true)
                }
                    .sortedWith { o1, o2 ->
                        val firstInd = o1.applicationName.indexOf(query, 0, true)
                        val secondInd = o2.applicationName.indexOf(query, 0, true)
                        when {
                            firstInd > secondInd -> 1
                            firstInd < secondInd -> -1
                            else -> 0
                        }
                    }
                    .let {
                        // An empty result becomes a completion with no value, not an empty list.
                        if (it.isNotEmpty()) {
                            Maybe.just(it)
                        } else {
                            Maybe.empty()
                        }
                    }
            }
    }

    /**
     * Keeps the apps whose applicationPackage contains the query, ignoring case. The ordering then
     * uses the dot-separated segments that are left after every "com", "org" and "net" segment is
     * dropped.
     */
    override fun searchByPackageName(query: String): Maybe<List<ApplicationInfoModel>> {
        return alreTiaRepository.getSelectedAppsType()
            .flatMap { type ->
                when (type) {
                    AlreTiaAppType.SYSTEM_AND_USER -> getAllApps()
                    AlreTiaAppType.SYSTEM -> getSystemApps()
                    AlreTiaAppType.USER -> getUserInstalledApps()
                }
            }
            .flatMapMaybe { appsList ->
                appsList.filter {
                    it.applicationPackage.contains(query, true)
                }
                    // Orders by the query's position inside the first matching package segment,
                    // then by which segment matched
                    .sortedWith { o1, o2 ->
                        val firstPackageSplitted = o1.applicationPackage.split(".").toMutableList()
                        val secondPackageSplitted = o2.applicationPackage.split(".").toMutableList()

                        firstPackageSplitted.removeAll(listOf("com", "org", "net"))
                        secondPackageSplitted.removeAll(listOf("com", "org", "net"))

                        // This is the query's offset inside the first remaining segment that
                        // contains it, or 0 if no segment does. That happens when the query
                        // contains a dot or matches only a dropped segment.
                        val firstInd = firstPackageSplitted.withIndex()
                            .firstOrNull {
                                it.value.contains(query, true)
                            }
                            .let {
                                if (it != null) {
                                    it.value.indexOf(query, 0, true)
                                } else {
                                    0
                                }
                            }

                        val secondInd = secondPackageSplitted.withIndex()
                            .firstOrNull {
                                it.value.contains(query, true)
                            }
                            .let {
                                if (it != null) {
                                    it.value.indexOf(query, 0, true)
                                } else {
                                    0
                                }
                            }

                        when {
                            firstInd > secondInd -> 1
                            firstInd < secondInd -> -1
                            else -> {
                                // On an offset tie, the app whose matching segment comes earlier
                                // sorts first. Example for the query "map": "com.mapbox.demo"
                                // gives [mapbox, demo] with offset 0 at segment 0.
                                // "com.google.android.apps.maps" gives offset 0 at segment 3. So
                                // the mapbox package sorts first.
                                val firstRefSubPart = firstPackageSplitted.withIndex()
                                    .firstOrNull {
                                        it.value.contains(query, true)
                                    }
                                    ?.index ?: 0

                                val secondRefSubPart = secondPackageSplitted.withIndex()
                                    .firstOrNull {
                                        it.value.contains(query, true)
                                    }
                                    ?.index ?: 0

                                when {
                                    firstRefSubPart > secondRefSubPart -> 1
                                    firstRefSubPart < secondRefSubPart -> -1
                                    else -> 0
                                }
                            }
                        }
                    }
                    .let {
                        // As in searchByAppName, no match yields an empty Maybe rather than an
                        // empty list.
                        if (it.isNotEmpty()) {
                            Maybe.just(it)
                        } else {
                            Maybe.empty()
                        }
                    }
            }
    }

    override fun tagAppsToFilter(appsList: List<ApplicationInfoModel>, filterId: String): Completable {
        TODO("not implemented")
    }
}
