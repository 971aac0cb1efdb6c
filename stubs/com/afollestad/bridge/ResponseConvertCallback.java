// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): receives a response converted to objects, on the main thread.
package com.afollestad.bridge;

public interface ResponseConvertCallback<T> {
    void onResponse(Response response, T object, BridgeException e);
}
