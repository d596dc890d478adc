/*
 * Replaces the whitelist by delegating straight to the repository, and the returned Completable
 * carries completion or error from it.
 */
package com.vallazo.alretia.implementation.output

import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository

import io.reactivex.Completable

internal class DefaultAlreTiaMigrationService(private val alreTiaRepository: AlreTiaRepository) :
        AlreTiaMigrationContract.Service {

    override fun replaceWhitelist(whitelist: List<String>): Completable {
        return alreTiaRepository.setWhiteListedAppsList(whitelist)
    }
}
