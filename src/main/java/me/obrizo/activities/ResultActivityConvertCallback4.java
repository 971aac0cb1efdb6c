package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Result;

/**
 * ResultActivity callback expecting one Result; null passes the cast, so the target must handle a
 * missing result.
 */
final class ResultActivityConvertCallback4 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((ResultActivity)this.activity)._lambda$_me_obrizo_activities_ResultActivity_lambda$4(response, ((Result)result), error);
    }

    public ResultActivityConvertCallback4(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
