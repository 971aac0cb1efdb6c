/*
 * Adapts Bridge's ResponseConvertCallback for a single Project to ProjectsActivity: onResponse
 * forwards response, converted project and error unchanged through invoke to onProjectResponse,
 * leaving every success and failure decision to the activity.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Project;

/**
 * Hands one converted Project, or the error, to ProjectsActivity.onProjectResponse.
 */
final class ProjectsActivityProjectCallback implements ResponseConvertCallback<Project> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final ProjectsActivity activity;

    private final void invoke(Response response, Project result, BridgeException error) {
        this.activity.onProjectResponse(response, result, error);
    }

    public ProjectsActivityProjectCallback(ProjectsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; a null result or error reaches onProjectResponse unchanged.
     */
    @Override
    public final void onResponse(Response response, Project result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
