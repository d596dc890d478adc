/*
 * Maps a mirror HttpUrl to a copy of the captured request; MirrorInterceptor applies it to each
 * mirror while building its attempt sequence.
 */
package app.net.mirror;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.Request;

// Points the request at the host of the given mirror.
final class HostRewriter extends Lambda implements Function1 {

    final Request request;

    public final Request rewrite(HttpUrl it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return request
                        .newBuilder()
                        .url(request.url().newBuilder().host(it.host()).build())
                        .build();
    }

    HostRewriter(Request request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object p1) {
        return rewrite((HttpUrl) p1);
    }
}
