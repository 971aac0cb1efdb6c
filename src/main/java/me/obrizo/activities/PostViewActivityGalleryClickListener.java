package me.obrizo.activities;

import java.util.ArrayList;

import me.obrizo.adapters.detailed_view.GalleryAdapter;

/**
 * The list is cast to ArrayList on every click, so it must be an ArrayList, not just any List.
 */
final class PostViewActivityGalleryClickListener implements GalleryAdapter.ClickListener {
    private final Object activity;
    private final Object list;

    public PostViewActivityGalleryClickListener(Object activity, Object list) {
        super();
        this.activity = activity;
        this.list = list;
    }

    private final void invoke(GalleryAdapter.ViewHolder viewHolder, int position, boolean isNewCard) {
        ((PostViewActivity) this.activity)._lambda$_me_obrizo_activities_PostViewActivity_lambda$2((ArrayList) this.list, viewHolder, position, isNewCard);
    }


    @Override
    public final void onClick(GalleryAdapter.ViewHolder viewHolder, int position, boolean isNewCard) {
        this.invoke(viewHolder, position, isNewCard);
    }
}
