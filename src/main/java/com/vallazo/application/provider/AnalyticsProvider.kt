/*
 * Each method reports one user action on the support screens as a Completable. Two of them also
 * carry a value: the chosen department or the chosen country code.
 */
package com.vallazo.application.provider

import io.reactivex.Completable

interface AnalyticsProvider {
    fun onSupportSiteSelected(): Completable
    fun onVisitSupportSelected(): Completable
    fun onStartChatClick(): Completable
    fun onDepartmentSelected(department: String): Completable
    fun onContactUsClick(): Completable
    fun onMyTicketsClick(): Completable
    fun onKnowledgeBaseClick(): Completable
    fun onSendCommentsClick(): Completable
    fun onPhoneSupportClick(): Completable
    fun onPhoneSupportUnavailable(): Completable
    fun onPhoneSupportCountrySelected(countryCode: String): Completable
}
