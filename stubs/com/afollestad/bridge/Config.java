// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): the host that request paths are joined to.
package com.afollestad.bridge;

public class Config {
    private String host = "";

    public Config host(String host) {
        this.host = host;
        return this;
    }

    public String host() {
        return host;
    }
}
