package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Project;

/**
 * ProjectsActivity callback expecting a Project array; null passes the cast, a single Project
 * would throw.
 */
final class ProjectsActivityConvertCallback6 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((ProjectsActivity)this.activity)._lambda$_me_obrizo_activities_ProjectsActivity_lambda$6(response, ((Project[])result), error);
    }

    public ProjectsActivityConvertCallback6(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
