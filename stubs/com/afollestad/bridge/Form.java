// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): a form-encoded request body.
package com.afollestad.bridge;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Form {
    private final StringBuilder encoded = new StringBuilder();

    public Form add(String name, Object value) {
        try {
            if (encoded.length() > 0) {
                encoded.append('&');
            }
            encoded.append(URLEncoder.encode(name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return encoded.toString();
    }
}
