/*
 * Adapts Bridge's convert callback to a method on EventsActivity: it keeps the activity from
 * construction and passes every argument through untouched, with no checks and no thread switch.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Event;

/**
 * Hands one converted Event, or the error, to EventsActivity.onEventResponse.
 */
final class EventsActivityEventCallback implements ResponseConvertCallback<Event> {
    private final EventsActivity activity;

    /**
     * Nothing is checked here, so the activity method alone must handle a null result or a
     * non-null error.
     */
    private final void invoke(Response response, Event result, BridgeException error) {
        this.activity.onEventResponse(response, result, error);
    }

    public EventsActivityEventCallback(EventsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, Event result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
