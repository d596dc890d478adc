/*
 * Turns the error body of a Retrofit HttpException into an ErrorResponse through a Moshi adapter.
 * It returns null when there is no response, no body, or the body fails to read or parse.
 */
package app.util;

import com.velvivia.vpnsdk.data.gateway.retrofit.ErrorResponse;

import og.Moshi;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import sq.Response;

public abstract class ApiErrorKt {
    public static final ErrorResponse parseError(HttpException exception, Moshi moshi) {
        try {
            Response response = exception.response();
            ResponseBody body = response != null ? response.errorBody() : null;
            // Reading the body with string() consumes it, so the body can be read only once per
            // response.
            String json = body != null ? body.string() : null;
            return json != null ? (ErrorResponse) moshi.adapter(ErrorResponse.class).fromJson(json) : null;
        } catch (Throwable t) {
            // nothing we can do
            return null;
        }
    }
}
