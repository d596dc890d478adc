/*
 * Renders ChinaOptimizedModeInfo using the button text, the tooltip text and the button container
 * and content colors read from resources, so the widget appears with real values.
 */
package app.vpnsettings;

import dn.Function2;

import en.Lambda;

import h0.l_2;
import h0.o_2;

import p1.c_2;
import p1.f_2;

import qm.Unit;

import app.res.ColorIds;
import app.res.StringResIds;

final class PreviewContentLambda extends Lambda implements Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    PreviewContentLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Same 11-mask check as the widget's inner lambdas: when changed & 11 is 2 and
        // composer.r() is true, composer.w() runs and nothing is drawn.
        if ((changed & 11) == 2 && composer.r()) {
            composer.w();
            return;
        }
        if (o_2.F()) {
            o_2.Q(-598995793, changed, -1, "com.telvedex.app.presentation.features.settings.ComposableSingletons$ChinaOptimizedModeInfoPreferenceKt.lambda-1.<anonymous> (ChinaOptimizedModeInfoPreference.kt:28)");
        }
        String buttonText = f_2.a(StringResIds.chinaOptimizedModeButton, composer, 0);
        String toolTipText = f_2.a(StringResIds.chinaOptimizedModeTooltip, composer, 0);
        long contentColor = c_2.a(ColorIds.buttonContent, composer, 0);
        // Passes 0 as changed, so ChinaOptimizedModeInfo fills all four parameter slots itself.
        ChinaOptimizedModeInfoKt.ChinaOptimizedModeInfo(buttonText, toolTipText, c_2.a(ColorIds.buttonContainer, composer, 0), contentColor, composer, 0);
        if (o_2.F()) {
            o_2.P();
        }

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
