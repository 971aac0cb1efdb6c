package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Event;

/**
 * MainActivity callback expecting an Event array; null passes the cast, so the target must handle
 * a missing result.
 */
final class MainActivityConvertCallback13 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((MainActivity)this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$13(response, ((Event[])result), error);
    }

    public MainActivityConvertCallback13(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
