// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = Utils.convertDpToPixel(2.5f);
    private float circleRadius = Utils.convertDpToPixel(8f);
    private float formSize = 8f;
    private float valueTextSize = Utils.convertDpToPixel(17f);
    private boolean drawValues = true;
    private boolean drawVerticalHighlightIndicator = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private Mode mode = Mode.LINEAR;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** The width in dp. */
    public void setLineWidth(float width) {
        // Takes the width as given, unlike MPAndroidChart, which first clamps it to between 0 and
        // 10 dp and then converts it to pixels.
        lineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** The radius in dp; below 1 it is refused and only logged. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            circleRadius = Utils.convertDpToPixel(radius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 1");
        }
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    /** The size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        // A null formatter stays null here, unlike MPAndroidChart, which puts its default fill
        // formatter in its place.
        fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }
}
