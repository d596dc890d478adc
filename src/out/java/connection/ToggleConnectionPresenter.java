/*
 * Contract for the presenter behind the connection toggle service, whose view is a
 * ForegroundServiceHost. The defaults route through setView, storing the non-null service on
 * attach and clearing the view with null on detach.
 */
package connection;

import jvm.Intrinsics;

public interface ToggleConnectionPresenter {
   void attachView(ForegroundServiceHost service);

   void notifyStopped();

   void setView(ForegroundServiceHost service);

   void start();

   void stop();

   void toggleConnection();

   public abstract static class ToggleConnectionPresenterDefaults {
      public static void attachView(ToggleConnectionPresenter presenter, ForegroundServiceHost service) {
         Intrinsics.checkNotNullParameter(service, "service");
         presenter.setView(service);
      }

      public static void detachView(ToggleConnectionPresenter presenter) {
         presenter.setView(null);
      }
   }
}
