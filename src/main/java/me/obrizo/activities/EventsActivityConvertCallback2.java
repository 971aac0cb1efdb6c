package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Event;

/**
 * Response callback whose converted result must be a single Event; a null result passes the cast,
 * any other type throws.
 */
final class EventsActivityConvertCallback2 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((EventsActivity)this.activity)._lambda$_me_obrizo_activities_EventsActivity_lambda$2(response, ((Event)result), error);
    }

    public EventsActivityConvertCallback2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
