/*
 * Adapts Bridge's ResponseConvertCallback for a TimeSlot array to ScheduleActivity: onResponse
 * passes response, converted slots and error unchanged through invoke to onTimeSlotsResponse,
 * where all handling of success and failure happens.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.TimeSlot;

/**
 * Hands a converted TimeSlot array, or the error, to ScheduleActivity.onTimeSlotsResponse.
 */
final class ScheduleActivityTimeSlotsCallback implements ResponseConvertCallback<TimeSlot[]> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final ScheduleActivity activity;

    private final void invoke(Response response, TimeSlot[] result, BridgeException error) {
        this.activity.onTimeSlotsResponse(response, result, error);
    }

    public ScheduleActivityTimeSlotsCallback(ScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; onTimeSlotsResponse receives result and error exactly as Bridge
     * supplies them.
     */
    @Override
    public final void onResponse(Response response, TimeSlot[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
