/*
 * Declares the screen operations the support presenter drives: showing identity, user details,
 * chat setup, a new ticket, the knowledge base, the support site and three phone support states,
 * plus a reset and a check for existing user configuration.
 */
package support3;

import java.util.List;

import app.support.config.TicketConfiguration;

public interface SupportMenuView {
   boolean hasUserConfiguration();

   void resetViews();

   void showChatConfiguration(String identity, String department, List tags);

   void showKnowledgeBase();

   void showNewTicket(TicketConfiguration ticketConfiguration);

   void showPhoneSupportAvailable();

   void showPhoneSupportError();

   void showPhoneSupportUnavailable();

   void showSupportSite();

   void showUserDetails(String identity);

   void showUserIdentity(String identity);
}
