/*
 * This holds one library's license entry, and licenses is a list so that one library can name
 * several licenses.
 */
package com.vallazo.licenses.application.value

data class SoftwareLicense(
    val name: String,
    val copyrightNotice: String,
    val licenses: List<String>,
    val website: String
)
