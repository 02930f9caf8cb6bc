// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
// It draws the data sets as straight polylines between their points, with circles and an optional
// fill down to the fill formatter's line; no animation, touch, legend or labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Stored only: this stub draws no grid background, and the drag and scale flags are never read
     * either, since it handles no touch.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            // Axis limits come straight from the data's bounds, with none of the spacing
            // MPAndroidChart adds above and below the data by default.
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float yMin = axisLeft.getAxisMinimum();
        float yRange = axisLeft.getAxisMaximum() - yMin;
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float xMin = entries.get(0).getX();
            float xRange = entries.get(entries.size() - 1).getX() - xMin;
            Path line = new Path();
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                // The x scale comes from each set's own first and last entries rather than a
                // shared x axis, so sets with different x spans are stretched to the same width.
                xs[i] = getPaddingLeft() + (xRange == 0f ? width / 2f : (e.getX() - xMin) / xRange * width);
                ys[i] = getPaddingTop() + (yRange == 0f ? height / 2f : height - (e.getY() - yMin) / yRange * height);
                if (i == 0) {
                    line.moveTo(xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled() && set instanceof LineDataSet) {
                LineDataSet lineSet = (LineDataSet) set;
                float fillY = lineSet.getFillFormatter() != null
                        ? lineSet.getFillFormatter().getFillLinePosition(set, this) : yMin;
                float fillPx = getPaddingTop() + (yRange == 0f ? height : height - (fillY - yMin) / yRange * height);
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], fillPx);
                fill.lineTo(xs[0], fillPx);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(60);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCirclesEnabled()) {
                LineDataSet lineSet = (LineDataSet) set;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(lineSet.getCircleColor());
                for (int i = 0; i < xs.length; i++) {
                    canvas.drawCircle(xs[i], ys[i], lineSet.getCircleRadius(), paint);
                }
            }
        }
    }
}
