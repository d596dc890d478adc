@file:JvmName("PopListViewModelKt")

package com.telvedex.app.presentation.features.pop.vm

/**
 * The timeout for the refresh pop's data call in milliseconds.
 */
internal const val REFRESH_SERVERS_TIMEOUT_MILLISECONDS = 10000L

/**
 * The analytics event name for when the user executes a swipe to refresh servers.
 */
internal const val SWIPE_TO_REFRESH_EVENT_NAME = "swipe_to_refreshed_executed"
