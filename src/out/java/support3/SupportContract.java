/*
 * Ties an OwnerPresenter to a SupportView. Its helper routes attach, start and stop to
 * OwnerPresenter.Helper, and attach first passes the view through n_2.f.
 */
package support3;

import en.n_2;

import presenter.OwnerPresenter;

public interface SupportContract extends OwnerPresenter {
   public abstract static class SupportContractHelper {
      public static void attachView(SupportContract presenter, SupportView view) {
         n_2.f(view, "view");
         OwnerPresenter.Helper.attachView(presenter, view);
      }

      public static void startPresenter(SupportContract presenter) {
         OwnerPresenter.Helper.startPresenter(presenter);
      }

      public static void stopPresenter(SupportContract presenter) {
         OwnerPresenter.Helper.stopPresenter(presenter);
      }
   }
}
