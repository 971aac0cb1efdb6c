/*
 * Adapts Bridge's ResponseConvertCallback for a Post array to PostsActivity: onResponse passes
 * response, converted posts and error unchanged through invoke to onPostsResponse, where all
 * success and failure handling happens.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Post;

/**
 * Hands a converted Post array, or the error, to PostsActivity.onPostsResponse.
 */
final class PostsActivityPostsCallback implements ResponseConvertCallback<Post[]> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final PostsActivity activity;

    private final void invoke(Response response, Post[] result, BridgeException error) {
        this.activity.onPostsResponse(response, result, error);
    }

    public PostsActivityPostsCallback(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; onPostsResponse gets result and error exactly as Bridge supplies them.
     */
    @Override
    public final void onResponse(Response response, Post[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
