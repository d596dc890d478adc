/*
 * Turns a mirror address string into an OkHttp HttpUrl through one shared single-argument
 * callback.
 */
package app.flow;

import dn.l_2;

import en.n_2;
import en.p_2;

import okhttp3.HttpUrl;

final class MirrorHostUrlParser extends p_2 implements l_2 {
    public static final MirrorHostUrlParser INSTANCE = new MirrorHostUrlParser();

    public final HttpUrl parse(String it) {
        n_2.f(it, "it");
        HttpUrl url = HttpUrl.Companion.parse(it);
        if (url != null) {
            return url;
        } else {
            // HttpUrl.parse gives null for anything not a well-formed http or https URL, such as
            // an ftp address.
            throw new IllegalArgumentException("Mirror URL (" + it + ") protocol is not supported.");
        }
    }

    MirrorHostUrlParser() {
        super(1);
    }

    @Override
    public Object invoke(Object url) {
        return this.parse((String) url);
    }
}
