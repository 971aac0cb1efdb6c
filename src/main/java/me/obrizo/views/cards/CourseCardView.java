/*
 * Presents one course as a list card for FastAdapter. The adapter inflates the layout named by
 * getLayoutRes, hands that view to the shared factory to build a CourseViewHolder, then calls
 * bindView to fill in the name, the result over the total, and a percentage. getType keeps course
 * cards apart from other card kinds when holders are recycled. ButterKnife fills the holder's view
 * fields when the holder is built.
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
import me.obrizo.models.Course;

public class CourseCardView extends AbstractItem<CourseCardView, CourseCardView.CourseViewHolder> {

    /**
     * The factory holds no state, so one instance serves every course card.
     */
    private static final ViewHolderFactory<? extends CourseViewHolder> FACTORY = new ItemFactory();
    public Course course;
    private Context context;

    public CourseCardView(Course course, Context context) {
        this.course = course;
        this.context = context;
    }

    @Override
    public void bindView(CourseViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.mNameTV.setText(course.getName());
        // Shows result and total joined by " / ", so a result of 45 and a total of 60 read "45 /
        // 60".
        viewHolder.mResultTV.setText(course.getResult() + " / " + course.getTotal());
        Float f = course.getResult() / course.getTotal() * 100.0F;
        // The value is shown with two decimals in the default locale, so the separator may be a
        // comma; a space and "%" are appended.
        viewHolder.mPercentageTV.setText(String.format("%.2f", f) + " %");
    }

    @Override
    public ViewHolderFactory<? extends CourseViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public void unbindView(CourseViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_course;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_course_id;
    }

    protected static class ItemFactory implements ViewHolderFactory<CourseViewHolder> {
        @Override
        public CourseViewHolder create(View v) {
            return new CourseViewHolder(v);
        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_result)
        TextView mResultTV;
        @BindView(R.id.card_name)
        TextView mNameTV;
        @BindView(R.id.card_percentage)
        TextView mPercentageTV;

        /**
         * ButterKnife.bind finds CourseCardView$CourseViewHolder_ViewBinding by name, so the three
         * fields are set before any bindView call.
         */
        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
