// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): entry point making requests against the configured host.
package com.afollestad.bridge;

public class Bridge {
    private static final Config config = new Config();

    public static Config config() {
        return config;
    }

    public static Request get(String path) {
        return new Request("GET", config.host() + path);
    }

    public static Request post(String path) {
        return new Request("POST", config.host() + path);
    }
}
