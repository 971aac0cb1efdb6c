/*
 * Adapts Bridge's convert callback to FoldersActivity: the activity is kept from construction and
 * every argument passes through untouched, with no checks and no thread switch.
 */
package me.obrizo.activities;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.afollestad.bridge.ResponseConvertCallback;

import me.obrizo.models.Folder;

/**
 * Hands a converted Folder array, or the error, to FoldersActivity.onFoldersResponse.
 */
final class FoldersActivityFoldersCallback implements ResponseConvertCallback<Folder[]> {
    private final FoldersActivity activity;

    /**
     * Nothing is checked here, so the activity method alone must handle a null array or a non-null
     * error.
     */
    private final void invoke(Response response, Folder[] result, BridgeException error) {
        this.activity.onFoldersResponse(response, result, error);
    }

    public FoldersActivityFoldersCallback(FoldersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, Folder[] result, BridgeException error) {
        this.invoke(response, result, error);
    }
}
