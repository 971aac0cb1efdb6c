/*
 * Gallery click handler that pairs each click's view holder, position and new-card flag with the
 * url list stored at construction, then passes all four to onGalleryImageClick on the activity.
 */
package me.obrizo.activities;

import java.util.ArrayList;

import me.obrizo.adapters.detailed_view.GalleryAdapter;

/**
 * Hands the post's image urls, captured at creation, to PostViewActivity on every click.
 */
final class PostViewActivityGalleryClickListener implements GalleryAdapter.ClickListener {
    private final PostViewActivity activity;
    /**
     * Stored by reference rather than copied, so later changes to the caller's list show up in
     * subsequent clicks.
     */
    private final ArrayList<String> urls;

    public PostViewActivityGalleryClickListener(PostViewActivity activity, ArrayList<String> urls) {
        super();
        this.activity = activity;
        this.urls = urls;
    }

    private final void invoke(GalleryAdapter.ViewHolder viewHolder, int position, boolean isNewCard) {
        this.activity.onGalleryImageClick(this.urls, viewHolder, position, isNewCard);
    }


    @Override
    public final void onClick(GalleryAdapter.ViewHolder viewHolder, int position, boolean isNewCard) {
        this.invoke(viewHolder, position, isNewCard);
    }
}
