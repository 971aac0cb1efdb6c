// Stand-in for the chart library's MarkerView (com.github.mikephil.charting): a layout shown for a highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;

public class MarkerView extends RelativeLayout {
    private BarLineChartBase<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(BarLineChartBase<?> chart) {
        chartView = chart;
    }

    public BarLineChartBase<?> getChartView() {
        return chartView;
    }

    /**
     * Does nothing here; the chart library's version measures and lays out the marker.
     */
    public void refreshContent(Entry e) {
    }
}
