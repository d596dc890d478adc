/*
 * Composable body that shows an informational block. It resolves a title string, a message string
 * and two colours from resources and passes them to ChinaOptimizedModeInfo. invoke adapts the
 * untyped Function2 call by unboxing the change flags, rendering, and returning Unit.
 */
package app.vpn.connect;

import app.res.ColorIds;
import app.res.StringResIds;
import app.vpnsettings.ChinaOptimizedModeInfoKt;

import functions.Function2;

import jvm.Lambda;

import lang.Unit;

import resources.ColorResources_androidKt;
import resources.StringResources_androidKt;

import runtime.Composer;
import runtime.ComposerKt;

final class ConnectScreenContent extends Lambda implements Function2 {
   public static final ConnectScreenContent instance = new ConnectScreenContent();

   ConnectScreenContent() {
      super(2);
   }

   @Override // functions.Function2
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((java.lang.Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void render(Composer composer, int changed) {
      // When the masked change flags equal 2 and the composer reports that it may skip, the
      // previous output is kept and no resources are read.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1716605767, changed, -1, "com.telvedex.app.presentation.features.connect.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:105)");
         }

         String title = StringResources_androidKt.stringResource(StringResIds.infoTitle, composer, 0);
         String message = StringResources_androidKt.stringResource(StringResIds.infoMessage, composer, 0);
         long accentColor = ColorResources_androidKt.colorResource(ColorIds.infoAccentColor, composer, 0);
         // infoColor is passed as the third argument and the earlier-resolved accentColor as the
         // fourth; swapping them changes which colour ChinaOptimizedModeInfo uses for each role.
         ChinaOptimizedModeInfoKt.ChinaOptimizedModeInfo(title, message, ColorResources_androidKt.colorResource(ColorIds.infoColor, composer, 0), accentColor, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
