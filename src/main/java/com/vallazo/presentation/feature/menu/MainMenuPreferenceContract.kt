/*
 * Defines how the support menu's presenter and view talk to each other. The presenter receives
 * click and department-selection events. It answers by telling the view to open a screen, show a
 * dialog or error message, or set up the identity for an email. The view is attached through
 * BaseContract.Presenter.bind.
 */
package com.vallazo.presentation.feature.menu

import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.feature.BaseContract

interface MainMenuPreferenceContract {

    interface View : BaseContract.View {
        fun showKnowledgeView()
        fun showContactViewForMobile(ticketConfiguration: TicketConfiguration)
        fun showContactViewForTv()
        fun showQrCodeView()
        fun showPhoneSupportView()
        fun showNoPhoneSupportAvailableDialog()
        fun showPhoneSupportAvailabilityErrorMessage()
        /**
         * The presenter passes in the department names to offer. The pick comes back to it through
         * onDepartmentSelected.
         */
        fun showSelectDepartmentView(departments: List<String>)
        fun showChatView(email: String, department: String, tags: List<String>)
        /**
         * This is the only view method that returns a value; all the others are commands.
         */
        fun isAlternateEmailMessageShowing(): Boolean
        fun showUsingAlternativeEmailMessage(email: String)
        fun setupZendeskIdentity(email: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onKnowledgeClick()
        fun onContactClickForMobile()
        fun onContactClickForTv()
        fun onSupportSiteClick()
        fun onPhoneSupportClick()
        fun onChatClick()
        fun onDepartmentSelected(department: String)
    }
}
