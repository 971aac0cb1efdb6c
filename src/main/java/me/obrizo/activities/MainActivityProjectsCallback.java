/*
 * Adapts Bridge's ResponseConvertCallback for a Project array to MainActivity: onResponse passes
 * the response, converted result and error unchanged through invoke to onProjectsResponse, so all
 * handling of success and failure lives in the activity.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Project;

/**
 * Hands a converted Project array, or the error, to MainActivity.onProjectsResponse.
 */
final class MainActivityProjectsCallback implements ResponseConvertCallback<Project[]> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final MainActivity activity;

    private final void invoke(Response response, Project[] result, BridgeException error) {
        this.activity.onProjectsResponse(response, result, error);
    }

    public MainActivityProjectsCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Nothing is checked here; whether result or error is null is left to onProjectsResponse to
     * sort out.
     */
    @Override
    public final void onResponse(Response response, Project[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
