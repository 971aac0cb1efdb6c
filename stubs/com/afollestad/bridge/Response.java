// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): a response's status code and body.
package com.afollestad.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class Response {
    private final int code;
    final String body;

    Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public JSONObject asJsonObject() throws BridgeException {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new BridgeException("Response is not a JSON object", this, e);
        }
    }
}
