package com.telvedex.utilities

import io.reactivex.Single

/**
 *  Utility used to retrieve the logs stored on the device
 */
class LogBackUtil(private val localFilesDir: String) {

    /**
     * Retrieve the path of the local diagnostic log file for the app.
     */
    fun getStoredLogs(): Single<String> {
        // Plain concatenation, so a trailing "/" on localFilesDir gives "//log". The path is
        // returned without checking that the file exists.
        return Single.just(localFilesDir.plus(LOG_LOCATION))
    }
}
