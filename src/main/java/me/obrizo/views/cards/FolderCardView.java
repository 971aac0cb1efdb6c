/*
 * Displays one folder as a list card that shows only its title. FastAdapter inflates the layout
 * from getLayoutRes, builds a FolderViewHolder through the shared factory, and calls bindView to
 * set the title. getType separates folder cards from other kinds so that recycled holders match
 * their layout.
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
import me.obrizo.models.Folder;

public class FolderCardView extends AbstractItem<FolderCardView, FolderCardView.FolderViewHolder> {

    /**
     * Holds no state, so every folder card can return this one instance.
     */
    private static final ViewHolderFactory<? extends FolderViewHolder> FACTORY = new ItemFactory();
    public Folder folder;
    private Context context;

    public FolderCardView(Folder folder, Context context) {
        this.folder = folder;
        this.context = context;
    }

    @Override
    public void bindView(FolderViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.mTitle.setText(folder.getTitle());
    }

    @Override
    public ViewHolderFactory<? extends FolderViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public void unbindView(FolderViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_folder;
    }

    @Override
    public int getType() {
        // Must differ from the other cards' type ids, since the adapter reuses holders by type.
        return R.id.fastadapter_card_folder_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<FolderViewHolder> {
        @Override
        public FolderViewHolder create(View v) {
            return new FolderViewHolder(v);
        }
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_title)
        TextView mTitle;

        public FolderViewHolder(View view) {
            super(view);
            // ButterKnife.bind looks up FolderCardView$FolderViewHolder_ViewBinding by name to set
            // mTitle.
            ButterKnife.bind(this, view);
        }
    }
}
