/*
 * Provides a shared two-argument callback that judges a response by its body alone: the status
 * code is unboxed but ignored, and the string goes to isHtmlResponse.
 */
package app.flow;

import en.p_2;

final class HtmlResponseMatcher extends p_2 implements dn.p_2 {
    public static final HtmlResponseMatcher INSTANCE = new HtmlResponseMatcher();

    public final Boolean matchesHtmlBody(int code, String bodyString) {
        return NetworkInterceptorsKt.isHtmlResponse(bodyString);
    }

    HtmlResponseMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object code, Object bodyString) {
        return this.matchesHtmlBody(((Number) code).intValue(), (String) bodyString);
    }
}
