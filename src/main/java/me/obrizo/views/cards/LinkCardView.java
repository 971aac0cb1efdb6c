/*
 * Renders one link as a list card that shows just its title. The adapter inflates the card_link
 * layout, creates a LinkViewHolder through the shared factory, and passes it to bindView. getType
 * tells link cards apart from other card kinds during recycling.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.List;

import me.obrizo.R;
import me.obrizo.models.Link;

public class LinkCardView extends AbstractItem<LinkCardView, LinkCardView.LinkViewHolder> {

    /**
     * Stateless, so one instance is shared by all link cards.
     */
    private static final ViewHolderFactory<? extends LinkViewHolder> FACTORY = new ItemFactory();
    public Link link;
    private Context context;

    public LinkCardView(Link link, Context context) {
        this.link = link;
        this.context = context;
    }

    @Override
    public void bindView(LinkViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.mTitle.setText(link.getTitle());
    }

    @Override
    public ViewHolderFactory<? extends LinkViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public void unbindView(LinkViewHolder holder) {
        // Leaves the title text as it is; the next bindView overwrites it.
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_link;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_link_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<LinkViewHolder> {
        @Override
        public LinkViewHolder create(View v) {
            return new LinkViewHolder(v);
        }
    }

    public static class LinkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_title)
        TextView mTitle;

        public LinkViewHolder(View view) {
            super(view);
            // Binding runs at construction, so mTitle is set before any bindView call.
            ButterKnife.bind(this, view);
        }
    }
}
