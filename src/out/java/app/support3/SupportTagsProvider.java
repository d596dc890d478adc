package app.support3;

import android.content.Context;

import app.contract.SessionHandle;
import app.res.StringResIds;
import en.Intrinsics;
import reactive.callback.r_2;

/**
 * Supplies the support tags title and subtitle from string resources.
 */
public final class SupportTagsProvider implements SessionHandle {
    private final Context context;
    public SupportTagsProvider(Context context) {
        Intrinsics.f(context, "context");

        this.context = context;
    }

    /**
     * Retrieves the title for the support tags.
     *
     * @return A source emitting the title for the support tags.
     */
    @Override
    public r_2 getTagsTitle() {
        // The string is resolved when this method runs, not when the source is consumed, so a
        // later locale change is not reflected in a source already returned.
        r_2<String> tagsTitle = r_2.just(context.getString(StringResIds.I1));
        Intrinsics.e(tagsTitle, "just(...)");

        return tagsTitle;
    }

    /**
     * Retrieves the subtitle for the support tags.
     *
     * @return A source emitting the subtitle for the support tags.
     */
    @Override
    public r_2 getTagsSubtitle() {
        r_2<String> tagsSubtitle = r_2.just(context.getString(StringResIds.K1));
        Intrinsics.e(tagsSubtitle, "just(...)");

        return tagsSubtitle;
    }
}
