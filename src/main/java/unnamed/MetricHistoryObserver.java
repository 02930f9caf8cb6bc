/*
 * LiveData observer for the MetricDetailsFragment held in field, with three roles chosen by
 * variant. Variant 0 pops the back stack on an OnBack details event, variant 1 submits an insight
 * list to the fragment's adapter, and variant 2 turns a MetricHistory into a styled line chart.
 * For the chart, values lacking a time or a value are dropped, the rest are sorted with
 * MetricHistoryTimeComparator, converted through the fragment's content service with the history's
 * unit, and plotted at x = 0, 1, 2 and on. Any other variant throws a NullPointerException.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.analytics.EventLogger;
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
                // entries stays null unless the history has values; it is then replaced by an
                // empty list, so the chart is still styled and given an empty data set.
                List entries = null;
                if (variant != 2) {
                    throw null;
                }
                MetricHistory history = (MetricHistory) value;
                // A null history leaves the chart as it was and the call simply returns.
                if (history != null) {
                    MetricDetailsFragment fragment = (MetricDetailsFragment) field;
                    Number minValue = history.getMin();
                    // min and max are converted with the same unit as the plotted points, so the
                    // axis bounds share the points' scale; a null bound leaves that end of the
                    // axis to the chart's own range calculation.
                    Float min = minValue != null ? (float) fragment.getContentService().convertScore(minValue.floatValue(), history.getUnit()) : null;
                    if (min != null) {
                        AppLogger.INSTANCE.debug("MetricDetailsFragment", "initObservers(),graphs min: " + min);
                    }
                    Number maxValue = history.getMax();
                    Float max = maxValue != null ? (float) fragment.getContentService().convertScore(maxValue.floatValue(), history.getUnit()) : null;
                    if (max != null) {
                        AppLogger.INSTANCE.debug("MetricDetailsFragment", "initObservers(),graphs max: " + max);
                    }
                    Iterable<MetricHistoryValue> values = history.getValues();
                    UnitType unitType = history.getUnit();
                    if (values != null) {
                        // Points lacking a time or a value are skipped before sorting, so the
                        // comparator never sees them and the x index counts only plotted points.
                        // Example: three values where one has a null time give two entries, at x 0
                        // and x 1.
                        List<MetricHistoryValue> safeValues = new ArrayList<>();
                        for (MetricHistoryValue histValue : values) {
                            if (histValue.getTime() == null || histValue.getValue() == null) continue;
                            safeValues.add(histValue);
                        }
                        Iterable<MetricHistoryValue> sortedValues = CollectionsKt.sortedWith(safeValues, new MetricHistoryTimeComparator<>());
                        // collectionSizeOrDefault only presizes the list, using 10 when the
                        // iterable's size is not known.
                        ArrayList<Entry> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedValues, 10));
                        int i = 0;
                        for (MetricHistoryValue sortedValue : sortedValues) {
                            int next = i + 1;
                            // i only goes negative after int overflow, which throwIndexOverflow
                            // reports; x is the position in sorted order, not the time, so points
                            // are evenly spaced whatever the time gaps between them.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Double score = sortedValue.getValue();
                            // Each y value is the score converted for the history's unit, the same
                            // conversion used for the axis bounds.
                            points.add(new Entry(i, (float) fragment.getContentService().convertScore(score != null ? score.doubleValue() : 0.0, unitType)));
                            i = next;
                        }
                        entries = points;
                    }
                    if (entries == null) {
                        entries = Collections.emptyList();
                    }
                    ((LineChart) fragment.requireView().findViewById(R.id.chart)).setBackgroundColor(-1);
                    LineChart chart = (LineChart) fragment.requireView().findViewById(R.id.chart);
                    Intrinsics.checkNotNullExpressionValue(chart, "chart");
                    Description description = chart.getDescription();
                    Intrinsics.checkNotNullExpressionValue(description, "chart.description");
                    // Hiding the description removes the chart's description label, and disabling
                    // drag and scale keeps the chart fixed under touch.
                    description.setEnabled(false);
                    ((LineChart) fragment.requireView().findViewById(R.id.chart)).setDrawGridBackground(false);
                    ((LineChart) fragment.requireView().findViewById(R.id.chart)).setDragEnabled(false);
                    ((LineChart) fragment.requireView().findViewById(R.id.chart)).setScaleEnabled(false);
                    chart = (LineChart) fragment.requireView().findViewById(R.id.chart);
                    Intrinsics.checkNotNullExpressionValue(chart, "chart");
                    XAxis xAxis = chart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(fragment.getSettingsService().getColorCompat(R.color.secondary_text));
                    xAxis.setGridColor(fragment.getSettingsService().getColorCompat(R.color.secondary_text));
                    xAxis.setDrawGridLines(false);
                    // With force set to false, 4 is a target label count the chart may adjust;
                    // granularity keeps x labels at least one unit apart, matching the integer x
                    // positions of the points.
                    xAxis.setLabelCount(4, false);
                    xAxis.setGranularityEnabled(true);
                    chart = (LineChart) fragment.requireView().findViewById(R.id.chart);
                    Intrinsics.checkNotNullExpressionValue(chart, "chart");
                    YAxis axisRight = chart.getAxisRight();
                    Intrinsics.checkNotNullExpressionValue(axisRight, "axisRight");
                    // Only the left axis shows values; the right axis is turned off entirely.
                    axisRight.setEnabled(false);
                    chart = (LineChart) fragment.requireView().findViewById(R.id.chart);
                    Intrinsics.checkNotNullExpressionValue(chart, "chart");
                    YAxis axisLeft = chart.getAxisLeft();
                    Intrinsics.checkNotNullExpressionValue(axisLeft, "axisLeft");
                    axisLeft.setLabelCount(4, false);
                    axisLeft.setAxisLineColor(fragment.getSettingsService().getColorCompat(R.color.secondary_text));
                    axisLeft.setGridColor(fragment.getSettingsService().getColorCompat(R.color.secondary_text));
                    // The bottom label is drawn and the top one is not, so the lowest axis value
                    // is labelled while the top edge stays free of text.
                    axisLeft.setDrawBottomYLabelEntry(true);
                    axisLeft.setDrawTopYLabelEntry(false);
                    // Min is applied before max, and the axis range is recomputed after each bound,
                    // so it reflects both when both are set: min 2 then max 10 gives 8.
                    if (min != null) {
                        float minRange = min.floatValue();
                        axisLeft.setAxisMinimum(minRange);
                    }
                    if (max != null) {
                        float maxRange = max.floatValue();
                        axisLeft.setAxisMaximum(maxRange);
                    }
                    axisLeft.setTextColor(-16777216);
                    axisLeft.setTextSize(12.0F);
                    axisLeft.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_semibold));
                    // The empty label leaves the data set unnamed, and the zero form size set
                    // below gives its legend form no size.
                    LineDataSet lineDataSet = new LineDataSet(entries, "");
                    lineDataSet.setDrawVerticalHighlightIndicator(false);
                    lineDataSet.setDrawHorizontalHighlightIndicator(false);
                    lineDataSet.setDrawValues(false);
                    // Horizontal bezier mode draws a smoothed curve between points instead of
                    // straight segments.
                    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    int mColor = fragment.getSettingsService().getColorCompat(R.color.purple);
                    // Each setter replaces the color, so earlier colors never accumulate.
                    lineDataSet.setColor(mColor);
                    int fillColour = fragment.getSettingsService().getColorCompat(R.color.purple);
                    lineDataSet.setCircleColor(fillColour);
                    lineDataSet.setLineWidth(1.0F);
                    // numPoints counts only the plotted points, after filtering. Example: 25
                    // points choose dot_size_smaller.
                    final int numPoints = entries.size();
                    // Over 39 points circles are switched off; otherwise the radius shrinks with count:
                    // up to 10 normal, 11–20 small, 21–29 smaller, 30–39 smallest.
                    if (numPoints > 39) {
                        lineDataSet.setDrawCircles(false);
                    } else {
                        lineDataSet.setDrawCircles(true);
                        final int circleResId = numPoints <= 10 ? R.dimen.dot_size_normal :
                                numPoints <= 20 ? R.dimen.dot_size_small :
                                        numPoints <= 29 ? R.dimen.dot_size_smaller : R.dimen.dot_size_smallest;
                        // The dimension comes back in pixels; dividing by the system density turns
                        // it into dp, and halving it gives the radius passed to the chart.
                        // Example: a 12 dp dimension on a density-3.0 screen is 36 px, giving 36 /
                        // 3 / 2 = 6.
                        float circleWidth = fragment.getResources().getDimension(circleResId) / Resources.getSystem().getDisplayMetrics().density / 2;
                        // Below 1 only an error is logged and the radius keeps its existing value.
                        if (circleWidth < 1.0F) {

                            Log.e("LineDataSet", "Circle radius cannot be < 1");
                        } else {
                            lineDataSet.setCircleRadius(circleWidth);
                        }
                    }

                    lineDataSet.setDrawCircleHole(false);
                    lineDataSet.setFormSize(0.0F);
                    lineDataSet.setValueTextSize(0.0F);
                    lineDataSet.setDrawFilled(true);
                    // AxisMinFormatter, built with the fragment, gives the y level the fill
                    // reaches down to; the fill itself is painted with the layout_chart_fill
                    // drawable.
                    lineDataSet.setFillFormatter(new AxisMinFormatter(fragment));
                    lineDataSet.setFillDrawable(fragment.getSettingsService().getDrawable(R.drawable.layout_chart_fill));

                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    LineData lineData = new LineData(dataSets);
                    chart = (LineChart) fragment.requireView().findViewById(R.id.chart);
                    Intrinsics.checkNotNullExpressionValue(chart, "chart");
                    // setData replaces any earlier data on the chart with this single data set.
                    chart.setData(lineData);
                }
                return;
            }
            // Variant 1 hands the incoming list straight to the fragment's adapter through
            // submitList.
            List list = (List) value;
            ((MetricDetailsFragment) field).getAdapter().submitList(list);
            return;
        }
        // Variant 0 acts only on OnBack; a null value is ignored, and other events are ignored too.
        if ((MetricDetailsViewModel.DetailsEvent) value instanceof MetricDetailsViewModel.DetailsEvent.OnBack) {
            EventLogger.AppUtils.INSTANCE.safePopBackStack((MetricDetailsFragment) field);
        }
    }
}
