/*
 * Creates a fresh HttpRequest for each URL and parameter map, so no headers or state are shared
 * between requests.
 */
package net.jalvovia;

import java.util.Map;

public class HttpRequestFactory {

    public HttpRequest newRequest(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
