// Stand-in for the chart library's BarDataSet (com.github.mikephil.charting): a labelled list of bar entries.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private boolean highlightEnabled = true;
    /**
     * Empty until set here, whereas the chart library starts each data set with one default
     * colour.
     */
    private int[] colors = new int[0];

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }
}
