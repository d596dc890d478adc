/* Stand-in for com.zendesk.service.ErrorResponse of the Zendesk SDK: why a call failed. */
package com.zendesk.service;

public final class ErrorResponse {
    private final String responseBody;

    public ErrorResponse(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
