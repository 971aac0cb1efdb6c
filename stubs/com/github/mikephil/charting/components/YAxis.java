// Stand-in for the chart library's YAxis (com.github.mikephil.charting): a y axis' settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
