// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();
}
