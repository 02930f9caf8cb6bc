// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
// members the app calls (the metric history chart of MetricDetailsFragment), written from its callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<ILineDataSet>();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
