/*
 * Adapts Bridge's ResponseConvertCallback for a Slide array to MainActivity: onResponse forwards
 * response, converted result and error unchanged through invoke to onSlidesResponse, so the
 * activity alone decides how success and failure are handled.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Slide;

/**
 * Hands a converted Slide array, or the error, to MainActivity.onSlidesResponse.
 */
final class MainActivitySlidesCallback implements ResponseConvertCallback<Slide[]> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final MainActivity activity;

    private final void invoke(Response response, Slide[] result, BridgeException error) {
        this.activity.onSlidesResponse(response, result, error);
    }

    public MainActivitySlidesCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; the activity receives result and error exactly as Bridge delivers them.
     */
    @Override
    public final void onResponse(Response response, Slide[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
