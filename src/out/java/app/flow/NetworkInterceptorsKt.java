/*
 * Builds OkHttp interceptors: one appends fixed headers, one logs each request and response, and
 * two wrap a mirror list in a MirrorInterceptor. The mirror factories differ in the URL parser and
 * in the response predicate they hand over. The plain one matches only by body, while the retry
 * one also matches a 403 whose JSON body carries API error code 1105.
 */
package app.flow;

import com.velvivia.vpnsdk.util.ErrorResponse;

import en.n_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import logging.Logger;

import app.net.mirror.MirrorInterceptor;

import og.p_2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import rm.r_2;

import vp.l_2;

public abstract class NetworkInterceptorsKt {
    /**
     * A null body is never treated as HTML; other strings are passed with the literal "html" to
     * wp.l_2.J.
     */
    private static final boolean isHtml(String bodyString) {
        return bodyString != null ? wp.l_2.J(bodyString, "html", false, 2, null) : false;
    }

    public static final Interceptor headerInterceptor(final Map<String, String> headers) {
        n_2.f(headers, "headers");
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                n_2.g(chain, "chain");
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                Headers oldHeaders = originalRequest.headers();
                Headers.Builder oldHeadersBuilder = oldHeaders.newBuilder();

                // Headers.Builder.add appends rather than replaces, so a header already on the
                // request keeps its old value and gains a second one.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    oldHeadersBuilder.add(entry.getKey(), entry.getValue());
                }

                // The request is rebuilt from the original's builder with the merged header set,
                // so method, URL and body carry over unchanged.
                Response response = chain.proceed(requestBuilder.headers(oldHeadersBuilder.build()).build());
                return response;
            }
        };
        return interceptor;
    }

    public static final Interceptor loggingInterceptor() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                n_2.g(chain, "chain");
                Request request = chain.request();
                Buffer buffer = new Buffer();
                // Only POST bodies are copied into the buffer; for any other method the buffer
                // stays empty.
                if (n_2.a(request.method(), "POST")) {
                    RequestBody body = request.body();
                    if (body != null) {
                        body.writeTo(buffer);
                    }
                }

                Logger.INSTANCE.debug("OkHttp Request \n%s \n%s \n%s \n%s", "Url: " + request.url(), "Using SSL: " + request.isHttps(), "Headers: " + request.headers(), "Body: " + buffer.L0());
                Response response = chain.proceed(chain.request());
                Logger.INSTANCE.debug("OkHttp Response \n%s \n%s \n%s", "Response code: " + response.code(), "Headers: " + response.headers(), "Body: " + response.message());
                return response;
            }
        };
        return interceptor;
    }

    public static final Interceptor mirrorInterceptor(List mirrors) {
        n_2.f(mirrors, "mirrors");
        // Each mirror string passes through MirrorHostUrlParser, so a malformed entry raises
        // IllegalArgumentException when it is parsed.
        return new MirrorInterceptor(l_2.F(l_2.y(r_2.V((Iterable) mirrors), MirrorHostUrlParser.INSTANCE)), null, HtmlResponseMatcher.INSTANCE, 2, null);
    }

    public static final Interceptor mirrorRetryInterceptor(List mirrors, final p_2 moshi) {
        n_2.f(mirrors, "mirrors");
        n_2.f(moshi, "moshi");
        return new MirrorInterceptor(l_2.F(l_2.y(r_2.V((Iterable) mirrors), MirrorUrlParser.INSTANCE)), null, new dn.p_2() {

            // A 403 carrying API error code 1105, or an HTML body, counts as a match.
            public final Boolean invoke(int code, String body) {
                boolean result;
                label33:
                {
                    // Only a 403 with a non-null body is decoded into an ErrorResponse through the
                    // moshi parameter; a 403 whose decoded code is 1105 returns true at once.
                    if (code == 403) {
                        boolean matchesErrorCode = false;
                        if (body != null) {

                            try {
                                ErrorResponse response = (ErrorResponse) moshi.c(ErrorResponse.class).b(body);
                                if (response != null) {
                                    Integer errorCode = response.getCode();
                                    if (errorCode != null && errorCode.intValue() == 1105) {
                                        matchesErrorCode = true;
                                    }

                                    if (matchesErrorCode) {
                                        result = true;
                                        break label33;
                                    }
                                }
                            } catch (Exception exception) {
                                // A body that fails to decode is logged and then falls through to
                                // the HTML check instead of failing the call.
                                Logger.INSTANCE.error(exception, "Error trying to parse API error json body");
                            }
                        }
                    }

                    // Every other case ends here: a 403 with a different or missing code, such as
                    // 1000, or any other status such as 500, is judged only by isHtmlResponse on
                    // the body.
                    result = NetworkInterceptorsKt.isHtmlResponse(body);
                }

                return result;
            }

            @Override
            public Object invoke(Object code, Object body) {
                return this.invoke(((Number) code).intValue(), (String) body);
            }
        }, 2, null);
    }

    /**
     * Public entry point used by HtmlResponseMatcher and the retry predicate; it only forwards to
     * isHtml.
     */
    public static final boolean isHtmlResponse(String bodyString) {
        return isHtml(bodyString);
    }
}
