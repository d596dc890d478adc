/*
 * Gson-mapped ping result: the JSON key success fills isSuccessful, the request time defaults to
 * Int.MAX_VALUE and apiUrl is optional.
 */
package com.telvedex.app.domain.value

import com.google.gson.annotations.SerializedName

class PingResponse {
    @SerializedName("success")
    var isSuccessful = false
    var totalRequestTime = Int.MAX_VALUE.toLong()
    var apiUrl: String? = null

    constructor(apiUrl: String) {
        this.apiUrl = apiUrl
    }

    constructor()

}
