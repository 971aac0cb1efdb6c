/*
 * Adapts Bridge's ResponseConvertCallback for a single Result to ResultActivity: onResponse
 * forwards response, converted result and error unchanged through invoke to onResultResponse, so
 * the activity alone handles success and failure.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Result;

/**
 * Hands one converted Result, or the error, to ResultActivity.onResultResponse.
 */
final class ResultActivityResultCallback implements ResponseConvertCallback<Result> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final ResultActivity activity;

    private final void invoke(Response response, Result result, BridgeException error) {
        this.activity.onResultResponse(response, result, error);
    }

    public ResultActivityResultCallback(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; a null result or error reaches onResultResponse as it is.
     */
    @Override
    public final void onResponse(Response response, Result result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
