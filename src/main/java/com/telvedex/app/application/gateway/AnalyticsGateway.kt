/*
 * Declares analytics calls for VPN connect and disconnect and for support screen actions, each
 * returned as a Completable so callers can chain tracking into Rx flows.
 */
package com.telvedex.app.application.gateway

import io.reactivex.Completable

interface AnalyticsGateway {
    fun trackVpnConnected(): Completable

    fun trackVpnDisconnected(): Completable

    fun trackSupportKnowledgeBaseSelection(): Completable

    fun trackSupportMyTicketsSelection(): Completable

    fun trackSupportContactUsSelected(): Completable

    fun trackSupportChatSelection(): Completable

    fun trackSupportSiteSelected(): Completable

    fun trackSupportSiteSelectedTv(): Completable

    fun trackSupportCommentsSent(): Completable

    /**
     * Only this call takes a value, the department name, alongside the event.
     */
    fun trackSupportDepartmentSelected(department: String): Completable
}
