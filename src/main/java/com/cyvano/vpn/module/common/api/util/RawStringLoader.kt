package com.cyvano.vpn.module.common.api.util

import android.content.Context
import java.io.IOException

/** Reads a raw resource as UTF-8 text. */
class RawStringLoader(private val context: Context, private val resourceId: Int) {
    @Throws(IOException::class)
    fun load(): String = context.resources.openRawResource(resourceId).use { it.readBytes().toString(Charsets.UTF_8) }
}
