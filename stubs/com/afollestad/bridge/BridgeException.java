// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): a failed request, with its response when one came back.
package com.afollestad.bridge;

public class BridgeException extends Exception {
    private final Response response;

    public BridgeException(String message, Response response, Throwable cause) {
        super(message, cause);
        this.response = response;
    }

    public Response response() {
        return response;
    }
}
