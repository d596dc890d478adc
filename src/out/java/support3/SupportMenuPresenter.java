/*
 * Declares the support menu's click and detach callbacks on top of OwnerPresenter. The nested
 * helper routes attach, start and stop to OwnerPresenter.Helper, and it passes the view through
 * n_2.f before attaching. Implementations forward their own lifecycle methods to this helper.
 */
package support3;

import en.n_2;

import presenter.OwnerPresenter;

public interface SupportMenuPresenter extends OwnerPresenter {
   void onChatClick();

   void onContactUsClick();

   void onKnowledgeBaseClick();

   void onPhoneSupportClick();

   void onSupportSiteClick();

   void onViewDetached();

   public abstract static class SupportMenuHelper {
      public static void attachView(SupportMenuPresenter presenter, SupportMenuView view) {
         n_2.f(view, "view");
         OwnerPresenter.Helper.attachView(presenter, view);
      }

      public static void startPresenter(SupportMenuPresenter presenter) {
         OwnerPresenter.Helper.startPresenter(presenter);
      }

      public static void stopPresenter(SupportMenuPresenter presenter) {
         OwnerPresenter.Helper.stopPresenter(presenter);
      }
   }
}
