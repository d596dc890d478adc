package com.velvivia.vpnsdk.data.repository

import com.velvivia.vpnsdk.data.ServersProto

/**
 * Clear all data from the [ServersProto]
 *
 * @param proto
 * @return cleared [ServersProto]
 */
internal suspend fun clearServers(proto: ServersProto): ServersProto {
    // The input message stays unchanged; a new ServersProto with every field reset is returned.
    return proto.toBuilder()
        .clear()
        .build()
}
