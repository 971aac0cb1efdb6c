/*
 * Shows one post as a list card with its body, its author, the day it was created and its first
 * image. FastAdapter inflates the card_post layout, builds a PostViewHolder through the shared
 * factory, and calls bindView. bindView fills the text views and starts a Glide load for the
 * picture. getType keeps post cards apart from other kinds when holders are reused.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.List;

import me.obrizo.R;
import me.obrizo.models.Image;
import me.obrizo.models.Post;

public class PostCardView extends AbstractItem<PostCardView, PostCardView.PostViewHolder> {

    /**
     * Holds no state, so all post cards share it.
     */
    private static final ViewHolderFactory<? extends PostViewHolder> FACTORY = new ItemFactory();
    public Post post;
    private Context context;

    public PostCardView(Post post, Context context) {
        this.post = post;
        this.context = context;
    }

    @Override
    public void bindView(PostViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // The body goes into the view bound as mTitle, and the author goes into mCategory.
        viewHolder.mTitle.setText(post.getBody());
        // Keeps only what comes before the first "T"; a string with no "T" is shown whole, and
        // created_at must not be null.
        viewHolder.mTime.setText(post.getCreated_at().split("T")[0]);
        viewHolder.mCategory.setText(post.getAuthor());
        // Clears the previous post's picture right away on a recycled holder.
        viewHolder.mImage.setImageBitmap(null);
        // Only the first image is shown; a post without images shows the placeholder.
        Glide.with(viewHolder.itemView.getContext())
            .load(post.getImages().isEmpty() ? null : "http://media.example/" + ((Image) post.getImages().get(0)).getUrl())
            .placeholder(R.drawable.placeholder).into(viewHolder.mImage);
    }

    @Override
    public ViewHolderFactory<? extends PostViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public void unbindView(PostViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_post;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_post_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<PostViewHolder> {
        @Override
        public PostViewHolder create(View v) {
            return new PostViewHolder(v);
        }
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_image)
        ImageView mImage;
        @BindView(R.id.tv_category)
        TextView mCategory;
        @BindView(R.id.card_title)
        TextView mTitle;
        @BindView(R.id.card_time)
        TextView mTime;

        public PostViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills all four fields from PostCardView$PostViewHolder_ViewBinding
            // before the holder is used.
            ButterKnife.bind(this, view);
        }
    }
}
