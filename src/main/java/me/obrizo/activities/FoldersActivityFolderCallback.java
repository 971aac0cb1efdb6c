/*
 * Adapts Bridge's convert callback to FoldersActivity: the activity is kept from construction and
 * every argument passes through untouched, with no checks and no thread switch.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.FolderShow;

/**
 * Hands one converted FolderShow, or the error, to FoldersActivity.onFolderResponse.
 */
final class FoldersActivityFolderCallback implements ResponseConvertCallback<FolderShow> {
    private final FoldersActivity activity;

    /**
     * Nothing is checked here, so the activity method alone must handle a null result or a
     * non-null error.
     */
    private final void invoke(Response response, FolderShow result, BridgeException error) {
        this.activity.onFolderResponse(response, result, error);
    }

    public FoldersActivityFolderCallback(FoldersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, FolderShow result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
