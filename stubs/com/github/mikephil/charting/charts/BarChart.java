// Stand-in for the chart library's BarChart (com.github.mikephil.charting): draws one plain bar per entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint();
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * In the library this shifts the x range by half a bar so the edge bars show whole; here the
     * flag is stored and never read.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Unlike the library, which also draws axes, grid lines and labels, this paints just one
     * evenly spaced rectangle per entry.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData data = getData();
        if (data == null) {
            return;
        }
        int count = 0;
        float maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                count++;
                if (!Float.isNaN(e.getY()) && !Float.isInfinite(e.getY())) {
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (count == 0) {
            return;
        }
        float min = Float.isNaN(getAxisLeft().getAxisMinimum()) ? 0 : getAxisLeft().getAxisMinimum();
        float max = Float.isNaN(getAxisLeft().getAxisMaximum()) ? maxY : getAxisLeft().getAxisMaximum();
        float slot = (float) getWidth() / count;
        float barWidth = slot * data.getBarWidth();
        int height = getHeight();
        int i = 0;
        for (BarDataSet set : data.getDataSets()) {
            int[] colors = set.getColors();
            for (BarEntry e : set.getValues()) {
                float y = e.getY();
                if (max > min && !Float.isNaN(y) && !Float.isInfinite(y)) {
                    float top = height - height * Math.min(1f, Math.max(0f, (y - min) / (max - min)));
                    float left = i * slot + (slot - barWidth) / 2;
                    paint.setColor(colors.length > 0 ? colors[i % colors.length] : Color.GRAY);
                    canvas.drawRect(left, top, left + barWidth, height, paint);
                }
                i++;
            }
        }
    }
}
