/*
 * Shared singleton error callback for SupportViewModel.loadDrawable: invoke casts its argument to
 * Throwable, passes only a fixed message to Logger.e, and returns Unit.
 */
package app.support;

import dn.Function1;

import en.Lambda;

import mr.Logger;

import qm.Unit;

final class DrawableErrorHandler extends Lambda implements Function1 {
   public static final DrawableErrorHandler INSTANCE = new DrawableErrorHandler();

   DrawableErrorHandler() {
      super(1);
   }

   public final void logDrawableError(Throwable it) {
      Logger.e("Error loading the success drawable");
   }

   @Override
   public Object invoke(Object p1) {
      this.logDrawableError((Throwable)p1);
      return Unit.INSTANCE;
   }
}
