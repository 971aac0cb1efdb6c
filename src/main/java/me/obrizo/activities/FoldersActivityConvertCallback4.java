package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Folder;

/**
 * Response callback expecting a Folder array; a null result passes the cast, a different element
 * type throws.
 */
final class FoldersActivityConvertCallback4 implements ResponseConvertCallback {
    private final Object activity;

    private final void invoke(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        ((FoldersActivity)this.activity)._lambda$_me_obrizo_activities_FoldersActivity_lambda$4(response, ((Folder[])result), error);
    }

    public FoldersActivityConvertCallback4(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.afollestad.bridge.Response response, Object result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
