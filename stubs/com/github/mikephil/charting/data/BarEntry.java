// Stand-in for the chart library's BarEntry (com.github.mikephil.charting): one bar's x/y point.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
