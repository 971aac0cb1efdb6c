/*
 * MPAndroidChart marker that writes the highlighted entry's x label and y value into its one text
 * view.
 */
package me.obrizo.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

import me.obrizo.R;

/**
 * Chart marker showing the highlighted bar's x label, through the axis formatter, and its y value.
 */
public class XYMarkerView extends MarkerView {
    private TextView tvContent;
    private IAxisValueFormatter xAxisValueFormatter;
    private DecimalFormat format;

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = (TextView) findViewById(R.id.tvContent);
        format = new DecimalFormat("##0.0");
    }

    @Override
    public void refreshContent(Entry e) {
        // The axis formatter gets a null axis. The y value goes through "##0.0", so 42.06 shows as
        // "42.1 %" after the label and colon, and 0.5 keeps its leading zero. The super call comes
        // after the text is set.
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null) + ": " + format.format(e.getY()) + " %");
        super.refreshContent(e);
    }
}
