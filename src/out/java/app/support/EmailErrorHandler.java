/*
 * Shared singleton error callback for SupportViewModel.loadUserEmail: invoke casts its argument to
 * Throwable, passes a fixed message to Logger.e without the throwable, and returns Unit.
 */
package app.support;

import dn.Function1;

import en.Lambda;

import mr.Logger;

import qm.Unit;

final class EmailErrorHandler extends Lambda implements Function1 {
   public static final EmailErrorHandler INSTANCE = new EmailErrorHandler();

   EmailErrorHandler() {
      super(1);
   }

   public final void logEmailError(Throwable it) {
      Logger.e("Error loading the user email");
   }

   @Override
   public Object invoke(Object p1) {
      this.logEmailError((Throwable)p1);
      return Unit.INSTANCE;
   }
}
