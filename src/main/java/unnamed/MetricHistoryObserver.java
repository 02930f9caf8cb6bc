package unnamed;

import android.content.res.Resources;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.play.core.common.navigation.NavigationHelper;
import app.metric.navigation.AxisMinFormatter;
import app.metric.navigation.InsightAdapter;
import app.metric.navigation.MetricDetailsViewModel;
import app.metric.navigation.MetricHistoryTimeComparator;
import app.ui.helpers.AppLogger;
import app.ui.helpers.ScoreFormatter;
import app.play.playform.R;
import app.play.playform.features.userProfile.records.MetricDetailsFragment;
import app.play.playform.models.v2.UnitType;
import app.play.playform.network.responses.MetricHistory;
import app.play.playform.network.responses.MetricHistoryValue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import v.f.a.a.j.f_2;

/**
 * Routes three LiveData streams of MetricDetailsFragment, which field always holds; value is cast
 * by variant, and any other variant throws a NullPointerException.
 */
public final class MetricHistoryObserver<T> implements Observer<T> {
    // 0: view model event, 1: insight list, 2: metric history chart
    public final int variant;
    public final Object field;

    public MetricHistoryObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(T value) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                List entries = null;
                if (variant != 2) {
                    throw null;
                }
                MetricHistory history = (MetricHistory) value;
                // A null history leaves the chart exactly as it was.
                if (history != null) {
                    MetricDetailsFragment fragment = (MetricDetailsFragment) field;
                    Number minValue = history.getMin();
                    // Min and max are converted through ScoreFormatter into the history's unit so
                    // they match the plotted points; a null bound leaves that axis limit
                    // untouched.
                    Float min = minValue != null ? (float) ((ScoreFormatter) fragment.contentService.getValue()).convertScore(minValue.floatValue(), history.getUnit()) : null;
                    if (min != null) {
                        AppLogger.INSTANCE.debug("MetricDetailsFragment", "initObservers(),graphs min: " + min);
                    }
                    Number maxValue = history.getMax();
                    Float max = maxValue != null ? (float) ((ScoreFormatter) fragment.contentService.getValue()).convertScore(maxValue.floatValue(), history.getUnit()) : null;
                    if (max != null) {
                        AppLogger.INSTANCE.debug("MetricDetailsFragment", "initObservers(),graphs max: " + max);
                    }
                    Iterable<MetricHistoryValue> values = history.getValues();
                    UnitType unitType = history.getUnit();
                    if (values != null) {
                        List<MetricHistoryValue> safeValues = new ArrayList<>();
                        for (MetricHistoryValue histValue : values) {
                            // Entries missing a time or a value are dropped, so they take no x
                            // position and are never plotted.
                            if (histValue.getTime() == null || histValue.getValue() == null) continue;
                            safeValues.add(histValue);
                        }
                        // Sorting by time makes the position order below chronological.
                        Iterable<MetricHistoryValue> sortedValues = z.n.e.t(safeValues, new MetricHistoryTimeComparator<>());
                        ArrayList<v.f.a.a.d.e> points = new ArrayList<>(v.g.a.e.l.j.d0(sortedValues, 10));
                        int i = 0;
                        // Each value is paired with its position in sorted order (0, 1, 2, ...),
                        // not its timestamp, so points are evenly spaced whatever the time gaps.
                        for (MetricHistoryValue sortedValue : sortedValues) {
                            int next = i + 1;
                            // i only goes negative after int overflow, past Integer.MAX_VALUE
                            // values.
                            if (i < 0) {
                                z.n.e.w();
                                throw null;
                            }
                            Double score = sortedValue.getValue();
                            points.add(new v.f.a.a.d.e(i, (float) ((ScoreFormatter) fragment.contentService.getValue()).convertScore(score != null ? score.doubleValue() : 0.0, unitType)));
                            i = next;
                        }
                        entries = points;
                    }
                    // A missing values list does not stop the setup; the chart is still styled
                    // with the fallback entries.
                    if (entries == null) {
                        entries = z.n.i.a_4;
                    }
                    ((LineChart) fragment.chart(R.id.chart)).setBackgroundColor(-1);
                    LineChart chart = (LineChart) fragment.chart(R.id.chart);
                    z.r.b.j.d(chart, "chart");
                    v.f.a.a.c.b description = chart.getDescription();
                    z.r.b.j.d(description, "chart.description");
                    description.a = false;
                    ((LineChart) fragment.chart(R.id.chart)).setDrawGridBackground(false);
                    ((LineChart) fragment.chart(R.id.chart)).setDragEnabled(false);
                    ((LineChart) fragment.chart(R.id.chart)).setScaleEnabled(false);
                    chart = (LineChart) fragment.chart(R.id.chart);
                    z.r.b.j.d(chart, "chart");
                    XAxis xAxis = chart.getXAxis();
                    z.r.b.j.d(xAxis, "xAxis");
                    xAxis.F = XAxis.XAxisPosition.BOTTOM;
                    xAxis.j = fragment.getSettingsService().getColor(R.color.secondary_text);
                    xAxis.h = fragment.getSettingsService().getColor(R.color.secondary_text);
                    xAxis.t = false;
                    xAxis.p = 4;
                    xAxis.s = false;
                    xAxis.r = true;
                    chart = (LineChart) fragment.chart(R.id.chart);
                    z.r.b.j.d(chart, "chart");
                    v.f.a.a.c.b axisRight = chart.getAxisRight();
                    z.r.b.j.d(axisRight, "axisRight");
                    axisRight.a = false;
                    chart = (LineChart) fragment.chart(R.id.chart);
                    z.r.b.j.d(chart, "chart");
                    YAxis axisLeft = chart.getAxisLeft();
                    z.r.b.j.d(axisLeft, "axisLeft");
                    axisLeft.p = 4;
                    axisLeft.j = fragment.getSettingsService().getColor(R.color.secondary_text);
                    axisLeft.h = fragment.getSettingsService().getColor(R.color.secondary_text);
                    axisLeft.s = false;
                    axisLeft.E = true;
                    axisLeft.F = false;
                    // Min is applied before max, and C is recomputed as |A - B| after each bound,
                    // so it reflects both when both are set: min 2 then max 10 gives 8.
                    if (min != null) {
                        float minRange = min.floatValue();
                        axisLeft.y = true;
                        axisLeft.B = minRange;
                        axisLeft.C = Math.abs(axisLeft.A - axisLeft.B);
                    }
                    if (max != null) {
                        float maxRange = max.floatValue();
                        axisLeft.z = true;
                        axisLeft.A = maxRange;
                        axisLeft.C = Math.abs(axisLeft.A - axisLeft.B);
                    }
                    // -16777216 is the ARGB int 0xFF000000, opaque black.
                    axisLeft.f = -16777216;
                    axisLeft.e = f_2.d(12.0F);
                    axisLeft.d = ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_semibold);
                    LineDataSet lineDataSet = new LineDataSet(entries, "");
                    lineDataSet.u = false;
                    lineDataSet.v_3 = false;
                    lineDataSet.k = false;
                    lineDataSet.C = LineDataSet.Mode.HORIZONTAL_BEZIER;
                    int mColor = fragment.getSettingsService().getColor(R.color.purple);
                    // The color lists are created on demand and cleared first, so each holds
                    // exactly one color and earlier colors never accumulate.
                    if (lineDataSet.a_4 == null) {
                        lineDataSet.a_4 = new ArrayList<>();
                    }

                    lineDataSet.a_4.clear();
                    lineDataSet.a_4.add(Integer.valueOf(mColor));
                    int fillColour = fragment.getSettingsService().getColor(R.color.purple);
                    if (lineDataSet.D == null) {
                        lineDataSet.D = new ArrayList<>();
                    }

                    lineDataSet.D.clear();
                    lineDataSet.D.add(Integer.valueOf(fillColour));
                    lineDataSet.A = f_2.d(1.0F);
                    final int numPoints = entries.size();
                    // Over 39 points J is switched off; otherwise the radius shrinks with count:
                    // up to 10 normal, 11–20 small, 21–29 smaller, 30–39 smallest.
                    if (numPoints > 39) {
                        lineDataSet.J = false;
                    } else {
                        lineDataSet.J = true;
                        final int circleResId = numPoints <= 10 ? R.dimen.dot_size_normal :
                                numPoints <= 20 ? R.dimen.dot_size_small :
                                        numPoints <= 29 ? R.dimen.dot_size_smaller : R.dimen.dot_size_smallest;
                        // The dimension in pixels divided by the system display density gives dp,
                        // then halved: an 8dp dimension at density 2 is 16px, so 16 / 2 / 2 = 4.
                        float circleWidth = fragment.getResources().getDimension(circleResId) / Resources.getSystem().getDisplayMetrics().density / 2;
                        // Below 1 only an error is logged and F keeps its existing value.
                        if (circleWidth < 1.0F) {

                            Log.e("LineDataSet", "Circle radius cannot be < 1");
                        } else {
                            lineDataSet.F = f_2.d(circleWidth);
                        }
                    }

                    lineDataSet.K = false;
                    lineDataSet.h = 0.0F;
                    lineDataSet.m = f_2.d(0.0F);
                    lineDataSet.B = true;
                    lineDataSet.I = new AxisMinFormatter(fragment);
                    lineDataSet.y = fragment.getSettingsService().getDrawable(R.drawable.layout_chart_fill);

                    ArrayList<v.f.a.a.g.b.e> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    v.f.a.a.d.f_2 lineData = new v.f.a.a.d.f_2(dataSets);
                    chart = (LineChart) fragment.chart(R.id.chart);
                    z.r.b.j.d(chart, "chart");
                    // Data is set last, after every axis and data-set property is configured.
                    chart.setData(lineData);
                }
                return;
            }
            // Variant 1 hands the insight list to the lazily obtained adapter.
            List list = (List) value;
            ((InsightAdapter) ((MetricDetailsFragment) field).insightAdapter.getValue()).submitList(list);
            return;
        }
        // Variant 0 acts only on Close; a null value is ignored, and other events are ignored too.
        if ((MetricDetailsViewModel.Event) value instanceof MetricDetailsViewModel.Event.Close) {
            NavigationHelper.navigateUp((MetricDetailsFragment) field);
        }
    }
}
