/*
 * Adapts Bridge's convert callback to MainActivity: the activity is kept from construction and
 * every argument passes through untouched, with no checks and no thread switch.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Event;

/**
 * Hands a converted Event array, or the error, to MainActivity.onEventsResponse.
 */
final class MainActivityEventsCallback implements ResponseConvertCallback<Event[]> {
    private final MainActivity activity;

    /**
     * Nothing is checked here, so the activity method alone must handle a null array or a non-null
     * error.
     */
    private final void invoke(Response response, Event[] result, BridgeException error) {
        this.activity.onEventsResponse(response, result, error);
    }

    public MainActivityEventsCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, Event[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
