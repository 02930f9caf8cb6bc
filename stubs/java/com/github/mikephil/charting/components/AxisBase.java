// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mGranularityEnabled = false;
    protected boolean mDrawGridLines = true;
    public boolean mCustomAxisMin = false;
    public boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the data's bounds for each limit that was not set. */
    public void calculate(float dataMin, float dataMax) {
        // Unlike MPAndroidChart, no spacing is added and equal limits are not widened, so flat
        // data gives a zero range, which LineChart's onDraw handles by centring.
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
