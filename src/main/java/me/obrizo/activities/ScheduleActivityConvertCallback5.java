package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.TimeSlot;

/**
 * ScheduleActivity callback expecting a TimeSlot array; null passes the cast, so the target must
 * handle a missing result.
 */
final class ScheduleActivityConvertCallback5 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((ScheduleActivity)this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$5(response, ((TimeSlot[])result), error);
    }

    public ScheduleActivityConvertCallback5(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
