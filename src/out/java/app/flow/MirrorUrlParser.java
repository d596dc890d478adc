/*
 * Parses a mirror URL string into an OkHttp HttpUrl for use as a shared single-argument callback.
 */
package app.flow;

import dn.l_2;

import en.n_2;
import en.p_2;

import okhttp3.HttpUrl;

final class MirrorUrlParser extends p_2 implements l_2 {
    public static final MirrorUrlParser INSTANCE = new MirrorUrlParser();

    public final HttpUrl parse(String it) {
        n_2.f(it, "it");
        HttpUrl url = HttpUrl.Companion.parse(it);
        if (url != null) {
            return url;
        } else {
            // A null from HttpUrl.parse means the string is not a valid http or https URL, so an
            // IllegalArgumentException naming it is thrown.
            throw new IllegalArgumentException("Mirror URL (" + it + ") protocol is not supported.");
        }
    }

    MirrorUrlParser() {
        super(1);
    }

    @Override
    public Object invoke(Object url) {
        return this.parse((String) url);
    }
}
