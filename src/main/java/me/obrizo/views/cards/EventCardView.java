/*
 * Shows one event as a list card with a title, a place, a start and an end, two people's names,
 * and an image fetched with Glide. FastAdapter inflates the layout from getLayoutRes, makes an
 * EventViewHolder through the shared factory, and calls bindView for each item placed in that
 * holder. getType keeps event cards apart from other card kinds when holders are reused. The
 * holder sizes its image once from the screen width when it is built; bindView only fills in
 * content.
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
import me.obrizo.models.Event;

public class EventCardView extends AbstractItem<EventCardView, EventCardView.EventViewHolder> {

    /**
     * Stateless, so one factory is shared by all event cards.
     */
    private static final ViewHolderFactory<? extends EventViewHolder> FACTORY = new ItemFactory();
    public Event event;
    private Context context;

    public EventCardView(Event event, Context context) {
        this.event = event;
        this.context = context;
    }

    @Override
    public void bindView(EventViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        Context ctx = viewHolder.itemView.getContext();
        viewHolder.imageName.setText(event.getTitle());
        viewHolder.imageName.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
        viewHolder.locationTV.setText(event.getPlace());
        viewHolder.dateFromTV.setText(event.getFrom());
        viewHolder.dateToTV.setText(event.getTo());
        viewHolder.managerTV.setText(event.getProjectManager());
        viewHolder.leaderTV.setText(event.getMslLeader());
        //IMAGE
        viewHolder.imageView.setImageBitmap(null);
        // Cancels any load still pending on this ImageView from an earlier binding, so a late
        // result cannot land on the wrong card.
        Glide.clear(viewHolder.imageView);
        // Appends the image path to a fixed base address, so getImage() must not be null. The
        // placeholder shows until the load finishes, and the result then appears with the alpha_on
        // animation.
        Glide.with(ctx)
            .load("http://media.example/" + event.getImage().getUrl())
            .placeholder(R.drawable.placeholder)
            .animate(R.anim.alpha_on)
            .into(viewHolder.imageView);
    }

    @Override
    public ViewHolderFactory<? extends EventViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_event;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_event_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<EventViewHolder> {
        @Override
        public EventViewHolder create(View v) {
            return new EventViewHolder(v);
        }
    }

    /**
     * The fields are protected rather than private so that the binding class in the same package
     * can assign them directly.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_img)
        protected ImageView imageView;
        @BindView(R.id.item_image_name)
        protected TextView imageName;
        @BindView(R.id.location_to)
        protected TextView locationTV;
        @BindView(R.id.date_to)
        protected TextView dateToTV;
        @BindView(R.id.date_from)
        protected TextView dateFromTV;
        @BindView(R.id.manager)
        protected TextView managerTV;
        @BindView(R.id.leader)
        protected TextView leaderTV;
        protected Toolbar toolbar;

        /**
         * After binding, caps the image height at a third of the screen width: on a
         * 1080-pixel-wide screen, 1080 / 1.5 = 720, halved to 360.
         */
        public EventViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = (int) (width / 1.5);
            // Integer math truncates: a 1000-pixel width gives 666, which halves to 333.
            imageView.setMinimumHeight(height / 2);
            imageView.setMaxHeight(height / 2);
            // The maximum height only applies with adjustViewBounds on.
            imageView.setAdjustViewBounds(true);
        }
    }
}
