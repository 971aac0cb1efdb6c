/*
 * Adapts Bridge's convert callback to MainActivity: the activity is kept from construction and
 * every argument passes through untouched, with no checks and no thread switch.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.MembersIndex;

/**
 * Hands one converted MembersIndex, or the error, to MainActivity.onMembersResponse.
 */
final class MainActivityMembersCallback implements ResponseConvertCallback<MembersIndex> {
    private final MainActivity activity;

    /**
     * Nothing is checked here, so the activity method alone must handle a null result or a
     * non-null error.
     */
    private final void invoke(Response response, MembersIndex result, BridgeException error) {
        this.activity.onMembersResponse(response, result, error);
    }

    public MainActivityMembersCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, MembersIndex result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
