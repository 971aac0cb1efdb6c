// Stand-in for the chart library's AxisBase (com.github.mikephil.charting): holds an axis' settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Only stores the value given; unlike this stub, the chart library also sets flags here, such as
 * marking a set granularity as enabled.
 */
public class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private float granularity;
    private int labelCount;
    private boolean forceLabels;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Gives null until a formatter is set, where the chart library's version makes a default one.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * Unlike the chart library, this stub neither clamps the count to 2 to 25 nor clears a forced
     * label count.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
