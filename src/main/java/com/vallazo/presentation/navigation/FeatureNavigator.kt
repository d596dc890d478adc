/*
 * Screen-level navigation, which ActivityModule implements as DefaultFeatureNavigator over the
 * current activity. Each method opens one destination, or shows a selection dialog for
 * departments, and is given the data that destination needs.
 */
package com.vallazo.presentation.navigation

import com.vallazo.implementation.value.TicketConfiguration

interface FeatureNavigator {
    fun navigateToChat(userEmail: String, department: String, chatTags: List<String>)
    fun navigateToMyTickets(ticketConfiguration: TicketConfiguration)
    fun navigateToCallPhone(number: String)
    fun navigateToKnowledge()
    fun navigateToContactUsForTv()
    fun navigateToContactUsForMobile(ticketConfiguration: TicketConfiguration)
    fun navigateToQrSupport()
    fun navigateToPhoneSupport()
    fun showSelectDepartmentDialog(departmentsToShow: List<String>)
}
