package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Slide;

/**
 * MainActivity callback expecting a Slide array; null passes the cast, so the target must handle a
 * missing result.
 */
final class MainActivityConvertCallback1 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((MainActivity)this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$1(response, ((Slide[])result), error);
    }

    public MainActivityConvertCallback1(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
