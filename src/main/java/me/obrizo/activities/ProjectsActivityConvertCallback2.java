package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Project;

/**
 * ProjectsActivity callback expecting one Project, not an array; null passes the cast along with
 * any error.
 */
final class ProjectsActivityConvertCallback2 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((ProjectsActivity)this.activity)._lambda$_me_obrizo_activities_ProjectsActivity_lambda$2(response, ((Project)result), error);
    }

    public ProjectsActivityConvertCallback2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
