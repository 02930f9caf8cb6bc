// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mDrawBottomYLabelEntry = true;
    private boolean mDrawTopYLabelEntry = true;

    public void setDrawBottomYLabelEntry(boolean enabled) {
        mDrawBottomYLabelEntry = enabled;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return mDrawBottomYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }
}
