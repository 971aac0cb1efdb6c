/*
 * Adapts Bridge's ResponseConvertCallback for a single Post to PostsActivity: onResponse forwards
 * response, converted post and error unchanged through invoke to onPostResponse, leaving all
 * success and failure handling to the activity.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Post;

/**
 * Hands one converted Post, or the error, to PostsActivity.onPostResponse.
 */
final class PostsActivityPostCallback implements ResponseConvertCallback<Post> {
    /**
     * Held as a strong reference for as long as this callback object is kept.
     */
    private final PostsActivity activity;

    private final void invoke(Response response, Post result, BridgeException error) {
        this.activity.onPostResponse(response, result, error);
    }

    public PostsActivityPostCallback(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No null checks here; a null result or error reaches onPostResponse as it is.
     */
    @Override
    public final void onResponse(Response response, Post result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
