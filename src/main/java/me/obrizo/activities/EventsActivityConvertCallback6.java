package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Event;

/**
 * Response callback expecting an Event array; a null result passes the cast, a single Event would
 * throw ClassCastException.
 */
final class EventsActivityConvertCallback6 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((EventsActivity)this.activity)._lambda$_me_obrizo_activities_EventsActivity_lambda$6(response, ((Event[])result), error);
    }

    public EventsActivityConvertCallback6(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
