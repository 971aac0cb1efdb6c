/*
 * Shows one project as a list card with its title and an image loaded through Glide. FastAdapter
 * inflates the card_project_index layout and creates a ProjectViewHolder through the shared
 * factory; the holder sizes the image once from the screen width. The adapter then calls bindView
 * for each project shown in that holder. getType keeps project cards separate from other card
 * kinds when holders are recycled.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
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
import me.obrizo.models.Project;

public class ProjectCardView extends AbstractItem<ProjectCardView, ProjectCardView.ProjectViewHolder> {

    /**
     * Stateless, so one factory instance serves every project card.
     */
    private static final ViewHolderFactory<? extends ProjectViewHolder> FACTORY = new ItemFactory();
    public Project project;
    private Context context;

    public ProjectCardView(Project project, Context context) {
        this.project = project;
        this.context = context;
    }

    @Override
    public void bindView(ProjectViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        Context ctx = viewHolder.itemView.getContext();
        viewHolder.imageName.setText(project.getTitle());
        // The title color is colorPrimaryDark, read through the holder view's context.
        viewHolder.imageName.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
        //IMAGE
        viewHolder.imageView.setImageBitmap(null);
        // Cancels a still-running request left on this view by its previous binding.
        Glide.clear(viewHolder.imageView);
        // Appends the image path to a fixed base address, so project.getImage() must not be null;
        // the placeholder shows until the load completes.
        Glide.with(ctx)
            .load("http://media.example/" + project.getImage().getUrl())
            .placeholder(R.drawable.placeholder)
            .animate(R.anim.alpha_on)
            .into(viewHolder.imageView);
    }

    @Override
    public ViewHolderFactory<? extends ProjectViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_project_index;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_project_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<ProjectViewHolder> {
        @Override
        public ProjectViewHolder create(View v) {
            return new ProjectViewHolder(v);
        }
    }

    /**
     * The fields are protected rather than private so that the binding class in the same package
     * can assign them.
     */
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_img)
        protected ImageView imageView;
        @BindView(R.id.item_image_name)
        protected TextView imageName;
        protected Toolbar toolbar;

        /**
         * Caps the image height at a third of the screen width: 1080 pixels wide gives 1080 / 1.5
         * = 720, halved to 360.
         */
        public ProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            // The cast truncates: a 1366-pixel width gives 910, which halves to 455.
            int height = (int) (width / 1.5);
            imageView.setMinimumHeight(height / 2);
            imageView.setMaxHeight(height / 2);
            // The maximum height only applies with adjustViewBounds on.
            imageView.setAdjustViewBounds(true);
        }
    }
}
