/*
 * Singleton error callback for SupportViewModel.loadIssues: invoke casts its argument to
 * Throwable, hands it with a fixed message to Logger.error, and returns Unit.
 */
package app.support;

import dn.Function1;

import en.Lambda;

import mr.Logger;

import qm.Unit;

final class IssuesErrorHandler extends Lambda implements Function1 {
   public static final IssuesErrorHandler INSTANCE = new IssuesErrorHandler();

   IssuesErrorHandler() {
      super(1);
   }

   public final void logIssuesError(Throwable it) {
      Logger.error(it, "Error while loading issues");
   }

   @Override
   public Object invoke(Object p1) {
      this.logIssuesError((Throwable)p1);
      return Unit.INSTANCE;
   }
}
