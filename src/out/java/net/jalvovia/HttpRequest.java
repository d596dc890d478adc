/*
 * Performs one HTTPS GET request. Query parameters are URL-encoded and appended to the URL, and
 * headers added through addHeader are sent. The whole response body is read as UTF-8 and returned
 * in a c_2 together with the status code. The stream and connection are closed in a finally block,
 * so both are released even when a step throws.
 */
package net.jalvovia;

import ab.g_2;

import net.jalvovia.c_2;

import j$.net.URLEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

    private final String url;
    private final Map<String, String> params;
    /**
     * Starts empty for each request; addHeader fills it and returns this, so header calls can be
     * chained before execute.
     */
    private final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Joins key=value pairs with & in the map's iteration order, encoding values but not keys: {q:
     * "a b", k: null} gives q=a+b&k=. params must not be null.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
        if (!entries.hasNext()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        Map.Entry<String, String> entry = entries.next();
        result
                .append(entry.getKey())
                .append("=")
                .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (entries.hasNext()) {
            entry = entries.next();
            result
                    .append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        return result.toString();
    }

    private String buildUrl(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String encodedParams = encodeParams(params);
        if (encodedParams.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (!url.endsWith("&"))
                encodedParams = "&" + encodedParams;
        } else
            encodedParams = "?" + encodedParams;

        return url + encodedParams;
    }

    private String readStream(InputStream stream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] rawBuffer = new char[8192];
        int readSize;

        StringBuilder buffer = new StringBuilder();

        // Appends only the readSize chars actually read in each chunk, stopping when read returns
        // -1 at end of stream.
        while ((readSize = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, readSize);
        }
        return buffer.toString();
    }

    public c_2 execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream in = null;
        String response = null;
        int responseCode;

        try {
            String requestUrl = buildUrl(this.url, params);
            g_2.f().i("GET Request URL: " + requestUrl);
            // The cast needs an https URL; a plain http URL yields a connection that is not an
            // HttpsURLConnection, and the cast throws ClassCastException.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();

            //here we set a timeout of 10 seconds
            connection.setReadTimeout(10000);
            // Both timeouts are 10,000 ms; exceeding either throws instead of waiting
            // indefinitely.
            connection.setConnectTimeout(10000);

            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            // The status is read before the body; for error statuses getInputStream throws
            // IOException, so execute throws and returns no c_2 in that case.
            responseCode = connection.getResponseCode();

            in = connection.getInputStream();
            if (in != null)
                response = readStream(in);

        } finally {
            if (in != null)
                in.close();
            if (connection != null)
                connection.disconnect();
        }
        return new c_2(responseCode, response);
    }

    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
