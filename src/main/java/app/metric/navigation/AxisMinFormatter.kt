/*
 * Tells the chart library where a line's fill ends by looking up the chart in the fragment's view
 * and returning its left axis minimum.
 */
package app.metric.navigation

import app.play.playform.R
import app.play.playform.features.userProfile.records.MetricDetailsFragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

// Fills the line chart down to the minimum of its left axis
class AxisMinFormatter(private val fragment: MetricDetailsFragment) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        // requireView throws if the fragment has no view, so this only works while the chart is
        // shown.
        val chart = fragment.requireView().findViewById<LineChart>(R.id.chart)
        val yAxis = chart.axisLeft
        return yAxis.axisMinimum
    }
}
