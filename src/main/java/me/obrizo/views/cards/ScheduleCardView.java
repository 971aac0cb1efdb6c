/*
 * Turns one TimeSlot into a schedule card for a FastAdapter list. The adapter creates holders
 * through the shared factory; each holder's constructor binds its four views with ButterKnife.
 * bindView then colours the card by the slot's category and fills three text views. Each item
 * keeps the Context it was built with to resolve colour resources.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.List;

import me.obrizo.R;
import me.obrizo.models.TimeSlot;

public class ScheduleCardView extends AbstractItem<ScheduleCardView, ScheduleCardView.ScheduleViewHolder> {
    /**
     * One static factory serves every card, since creating a holder needs only the inflated view
     * and no per-item state.
     */
    private static final ViewHolderFactory<? extends ScheduleViewHolder> FACTORY = new ItemFactory();
    public TimeSlot timeslot;
    private Context context;

    public ScheduleCardView(TimeSlot timeslot, Context c) {
        this.timeslot = timeslot;
        this.context = c;
    }


    @Override
    public void bindView(ScheduleViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // Picks the background by exact, case-sensitive category: "lecture" gets btn_send_normal,
        // "practical" gets blue_btn_bg_color, and anything else, such as "Lecture" or "seminar",
        // falls to colorPrimaryLight.
        if(timeslot.getCategory().equals("lecture"))
            viewHolder.mCard.setBackgroundColor(context.getResources().getColor(R.color.btn_send_normal));
        else if(timeslot.getCategory().equals("practical"))
            viewHolder.mCard.setBackgroundColor(context.getResources().getColor(R.color.blue_btn_bg_color));
        else
            viewHolder.mCard.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryLight));
        // Each field shows two values on separate lines, so a slot running from 09:00 to 10:30
        // shows "09:00" above "10:30".
        viewHolder.mTime.setText(timeslot.getTimeStart() + "\n" + timeslot.getTimeEnd());
        viewHolder.mTopic.setText(timeslot.getSubject() + "\n" + timeslot.getTopic());
        viewHolder.mPlace.setText(timeslot.getPlace() + "\n" + timeslot.getCategory());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_schedule;
    }

    @Override
    public int getType() {
        // This id serves as the item's view type, so every schedule card shares one type and can
        // reuse another card's holder.
        return R.id.fastadapter_card_schedule_id;
    }

    @Override
    public ViewHolderFactory<? extends ScheduleViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public void unbindView(ScheduleViewHolder holder) {
        super.unbindView(holder);
    }

    protected static class ItemFactory implements ViewHolderFactory<ScheduleViewHolder> {
        @Override
        public ScheduleViewHolder create(View v) {
            return new ScheduleViewHolder(v);
        }
    }

    public static class ScheduleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_time)
        TextView mTime;
        @BindView(R.id.card_topic)
        TextView mTopic;
        @BindView(R.id.card_place)
        TextView mPlace;
        @BindView(R.id.card_schedule)
        CardView mCard;

        public ScheduleViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding, so the card
            // layout must contain all four ids before any bindView call.
            ButterKnife.bind(this, view);
        }
    }
}
