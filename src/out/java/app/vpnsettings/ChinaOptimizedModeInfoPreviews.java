/*
 * Holds one shared composable lambda, built with key -598995793 around PreviewContentLambda;
 * getPreviewContent returns that same object.
 */
package app.vpnsettings;

import dn.Function2;

import p0.c_2;

public final class ChinaOptimizedModeInfoPreviews {
    public static final ChinaOptimizedModeInfoPreviews INSTANCE = new ChinaOptimizedModeInfoPreviews();
    public static Function2 previewContent = c_2.c(-598995793, false, PreviewContentLambda.INSTANCE);

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
