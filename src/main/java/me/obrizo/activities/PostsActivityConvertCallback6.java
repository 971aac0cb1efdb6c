package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Post;

/**
 * PostsActivity callback expecting a Post array; null passes the cast along with any error.
 */
final class PostsActivityConvertCallback6 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((PostsActivity)this.activity)._lambda$_me_obrizo_activities_PostsActivity_lambda$6(response, ((Post[])result), error);
    }

    public PostsActivityConvertCallback6(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
