package me.obrizo;

import android.app.Application;

import com.afollestad.bridge.Bridge;

/**
 * Points Bridge at the backend and loads the stored session before any screen or service runs.
 * The "obrizo.host" system property, when set, overrides the backend_host resource.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        String host = System.getProperty("obrizo.host", getString(R.string.backend_host));
        Bridge.config().host(host);
        Utilities.PREFS.readPrefs(this);
    }
}
