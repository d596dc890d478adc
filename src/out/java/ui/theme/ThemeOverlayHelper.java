package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources2.b_2;

public abstract class ThemeOverlayHelper {

    /**
     * Index 0 is android:theme. Index 1 is read only when index 0 is unset.
     */
    private static final int[] themeAttrs = {android.R.attr.theme, b_2.d0};

    private static final int[] styleAttrs = {b_2.B};

    /**
     * Returns android:theme if it is set, else the second attribute, else 0.
     */
    private static int getThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        try {
            int themeId = a.getResourceId(0, 0);
            if (themeId == 0) {
                themeId = a.getResourceId(1, 0);
            }
            return themeId;
        } finally {
            a.recycle();
        }
    }

    /**
     * Resolves through defStyleAttr and defStyleRes, so a default style can supply the overlay.
     * Returns 0 when nothing sets it.
     */
    private static int getStyleOverlayId(Context context, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Wraps the context with the overlay style resolved from the attributes.
     *
     * <p>If a theme attribute is also set, that theme is applied on top of the wrapped
     * context's theme.</p>
     *
     * @param context      the base context to wrap
     * @param attrs        the XML attribute set from the view
     * @param defStyleAttr the default style attribute
     * @param defStyleRes  the default style resource
     * @return the themed context, or the original context if no overlay style is set or it
     * is already applied
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        int styleId = getStyleOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // An existing wrapper with the same style is reused, which avoids stacking identical
        // wrappers.
        boolean alreadyThemed = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == styleId;

        if (styleId == 0 || alreadyThemed) {
            return context;
        }

        Context themedContext = new ContextThemeWrapper(context, styleId);

        // Read from the original attrs. With force set to true, its values replace the overlay
        // style's values where both define them.
        int themeId = getThemeOverlayId(context, attrs);
        if (themeId == 0) return themedContext;

        themedContext.getTheme().applyStyle(themeId, true);

        return themedContext;
    }
}
