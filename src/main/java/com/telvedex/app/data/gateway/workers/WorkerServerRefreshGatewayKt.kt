/*
 * Holds the shared tag and interval constants for scheduling and cancelling the server refresh
 * work.
 */
@file:JvmName("WorkerServerRefreshGatewayKt")

package com.telvedex.app.data.gateway.workers

const val SERVER_REFRESH_WORKER_TAG = "RefreshServersWorkerTag"

const val TWELVE_HOURS_IN_MILLISECONDS = 43200000L
const val FIFTEEN_MINUTES_IN_MILLISECONDS = 900000L
