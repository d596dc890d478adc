/*
 * Contract for the connect screen's presenter, adding user and lifecycle events (connect,
 * disconnect, permission result, start, stop) on top of StateMachine. The nested delegate forwards
 * view attachment, detachment and disposal to StateMachine.DefaultImpls, and requires a non-null
 * view when attaching.
 */
package app.vpn.connect;

import app.state2.StateMachine;

import jvm.Intrinsics;

public interface ConnectPresenter extends StateMachine {
   void onConnectClicked();

   void onDisconnectClicked();

   void onPermissionResult();

   void onStart();

   void onStop();

   public abstract static class ConnectPresenterDelegate {
      public static void attachView(ConnectPresenter presenter, ConnectView view) {
         Intrinsics.checkNotNullParameter(view, "view");
         StateMachine.DefaultImpls.attachView(presenter, view);
      }

      public static void detachView(ConnectPresenter presenter) {
         StateMachine.DefaultImpls.detachView(presenter);
      }

      public static void dispose(ConnectPresenter presenter) {
         StateMachine.DefaultImpls.dispose(presenter);
      }
   }
}
