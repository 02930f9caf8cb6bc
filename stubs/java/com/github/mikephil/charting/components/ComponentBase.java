// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** The size in dp. */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
