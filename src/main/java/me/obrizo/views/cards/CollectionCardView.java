/*
 * Shows one collection as a FastAdapter list item: its title and rank, a nested list of course
 * cards ending in a "Total Sum" row, and a bar chart of each course's result as a percentage of
 * its total. bindView runs three steps in a fixed order. setupCards attaches a fresh nested
 * adapter, addCardsViews fills that adapter, then setChart draws the chart. addCardsViews only
 * works once setupCards has created the adapter. Both later steps share one copied course list,
 * which addCardsViews extends with the total row before setChart reads it.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.models.Collection;
import me.obrizo.models.Course;
import me.obrizo.views.ModuleAxisValueFormatter;
import me.obrizo.views.PercentageValueFormatter;
import me.obrizo.views.XYMarkerView;

public class CollectionCardView extends AbstractItem<CollectionCardView, CollectionCardView.CollectionViewHolder> {
    public Collection collection;
    /**
     * A new adapter is created by setupCards on each bind, so this always refers to the adapter of
     * the most recently bound holder.
     */
    private FastItemAdapter<CourseCardView> mFastItemAdapter;
    private Context context;
    private static final ViewHolderFactory<? extends CollectionViewHolder> FACTORY = new ItemFactory();

    public CollectionCardView(Collection collection, Context mContext) {
        this.collection = collection;
        this.context = mContext;
    }

    /**
     * Sums each course's result and total into an extra "Total Sum" course and appends it. For
     * example, courses scored 8/10 and 15/20 add a row of 23/30. It then replaces the adapter's
     * cards with one card per course, the total last. Nothing happens if setupCards has not yet
     * run.
     */
    private void addCardsViews(List<Course> courses) {
        if (mFastItemAdapter != null) {
            float totalResults = 0;
            float allResults = 0;
            for (Course c : courses) {
                totalResults = totalResults + c.getResult();
                allResults = allResults + c.getTotal();
            }
            Course totalSum = new Course("Total Sum", totalResults, allResults);
            // Appends to the copy that bindView passes, so the collection's own list stays as it is.
            courses.add(totalSum);
            List<CourseCardView> cards = new LinkedList<>();
            for (Course course : courses) {
                cards.add(new CourseCardView(course, context));
            }
            // The adapter is cleared before the new cards are added, so rebinding does not
            // duplicate them.
            mFastItemAdapter.clear();
            mFastItemAdapter.add(cards);
        }
    }

    /**
     * Draws one bar per course at x = its index, with height result / total * 100. For example, 8
     * of 10 gives a bar at 80.
     */
    private void setChart(List<Course> courses, BarChart chart) {
        List<BarEntry> xValues = new ArrayList<>();
        int count = 0;
        for (Course course : courses) {
            xValues.add(new BarEntry(count, (course.getResult() / course.getTotal()) * 100));
            count++;
        }
        // Only horizontal zoom is allowed; the y axis stays locked to its 0–100 range.
        chart.setPinchZoom(false);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.getDescription().setEnabled(false);
        // The formatter reads the same list as the bars, so the appended total course labels the
        // last bar "Total Sum".
        ModuleAxisValueFormatter xPercentage = new ModuleAxisValueFormatter(chart, courses);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xPercentage);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps x labels on whole numbers, which are the only positions that
        // map to a course index.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(3);

        PercentageValueFormatter yPercentage = new PercentageValueFormatter();
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setValueFormatter(yPercentage);
        yAxisLeft.setLabelCount(5, false);
        // Both y axes are fixed to 0–100 so every bar reads as a percentage, whatever the data.
        // The label count of 5 is not forced.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setAxisMaximum(100f);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setValueFormatter(yPercentage);
        yAxisRight.setLabelCount(5, false);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setAxisMaximum(100f);

        // The marker receives the same x formatter as the axis.
        XYMarkerView mv = new XYMarkerView(context, xPercentage);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv);

        BarDataSet dataSet = new BarDataSet(xValues, "First Term");
        dataSet.setHighlightEnabled(true);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        BarData data = new BarData(dataSet);
        data.setBarWidth(0.8f);
        data.setValueTextSize(10f);
        chart.setData(data);
        chart.setFitBars(false);
        chart.invalidate(); // refresh
        // Both axes animate over 3000 ms, and this runs again every time the item is bound.
        chart.animateXY(3000, 3000);
    }

    @Override
    public ViewHolderFactory<? extends CollectionViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_card_collection_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_collection;
    }

    @Override
    public void bindView(CollectionViewHolder viewHolder, List<Object> payloads) {
        // The steps below must keep this order: the adapter must exist before addCardsViews, and
        // setChart must see the list after the total row is appended.
        super.bindView(viewHolder, payloads);
        viewHolder.mTitleTV.setText(collection.getTitle());
        // Appending "" produces a String, so setText takes the text overload rather than the
        // integer resource-id one.
        viewHolder.mRankTV.setText(collection.getRank() + "");
        setupCards(viewHolder.mCoursesRV);
        // This copy is shared by the next two calls. addCardsViews appends the total course to it,
        // so the chart also draws a bar for the total.
        List<Course> courses = new ArrayList<>(collection.getCourses());
        addCardsViews(courses);
        setChart(courses, viewHolder.mCoursesBarChart);
    }

    /**
     * Each call attaches a brand-new adapter with all selection turned off. Nested scrolling is
     * disabled so the inner list moves with the outer list rather than scrolling on its own.
     */
    private void setupCards(RecyclerView cardsRV) {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);
        cardsRV.setLayoutManager(new LinearLayoutManager(context));
        cardsRV.setNestedScrollingEnabled(false);
        cardsRV.setAdapter(mFastItemAdapter);
    }

    @Override
    public void unbindView(CollectionViewHolder holder) {
        super.unbindView(holder);
    }

    /**
     * A stateless factory, shared through FACTORY, that wraps each inflated view in a holder whose
     * constructor binds the fields.
     */
    protected static class ItemFactory implements ViewHolderFactory<CollectionViewHolder> {
        @Override
        public CollectionViewHolder create(View v) {
            return new CollectionViewHolder(v);
        }
    }

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_chart)
        BarChart mCoursesBarChart;
        @BindView(R.id.card_courses)
        RecyclerView mCoursesRV;
        @BindView(R.id.card_title)
        TextView mTitleTV;
        @BindView(R.id.card_rank)
        TextView mRankTV;

        public CollectionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
