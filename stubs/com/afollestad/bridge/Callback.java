// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): receives a request's response on the main thread.
package com.afollestad.bridge;

public abstract class Callback {
    public abstract void response(Request request, Response response, BridgeException e);
}
