package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.FolderShow;

/**
 * Response callback expecting one FolderShow; a null result passes the cast unchanged along with
 * the error.
 */
final class FoldersActivityConvertCallback6 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((FoldersActivity)this.activity)._lambda$_me_obrizo_activities_FoldersActivity_lambda$6(response, ((FolderShow)result), error);
    }

    public FoldersActivityConvertCallback6(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
