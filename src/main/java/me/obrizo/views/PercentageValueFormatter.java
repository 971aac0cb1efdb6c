/*
 * Formats y-axis values as percentages with digit grouping and one decimal place, for example
 * 1234.56 becomes "1,234.6 %"; the separators follow the default locale.
 */
package me.obrizo.views;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class PercentageValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public PercentageValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " %";
    }
}
