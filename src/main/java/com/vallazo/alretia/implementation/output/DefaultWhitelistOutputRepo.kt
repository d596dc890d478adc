/*
 * Reads the whitelist of package names as a Single, delegating directly to the repository without
 * transforming it.
 */
package com.vallazo.alretia.implementation.output

import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository

import io.reactivex.Single

internal class DefaultWhitelistOutputRepo(private val alreTiaRepository: AlreTiaRepository) : WhitelistOutputRepo {

    override fun getList(): Single<List<String>> {
        return alreTiaRepository.getWhiteListedAppsList()
    }
}
