/*
 * Labels a chart's x axis with course names: each x value is truncated to an index into the course
 * list, and values past the end get an empty label.
 */
package me.obrizo.views;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

import me.obrizo.models.Course;

public class ModuleAxisValueFormatter implements IAxisValueFormatter {
    protected List<Course> courses;
    private BarLineChartBase<?> chart;

    public ModuleAxisValueFormatter(BarLineChartBase<?> chart, List<Course> courses) {
        this.chart = chart;
        this.courses = courses;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates, so a value of 2.7 labels the bar at index 2.
        int index = (int) value;
        if (index < courses.size()) {
            return courses.get((int) value).getName();
        }
        return "";
    }
}
