/*
 * Writes and deletes files by path.
 */
package com.cyvano.vpn.module.common.api.util

import java.io.File
import java.io.IOException

object FileUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun writeFile(data: String, path: String) {
        // writeText replaces any existing content and writes UTF-8.
        File(path).writeText(data)
    }

    /** A missing file is no error. */
    @JvmStatic
    fun deleteFile(path: String) {
        File(path).delete()
    }
}
