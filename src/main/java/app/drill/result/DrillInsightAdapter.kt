/*
 * Shows video insights as rows, each with a name, a formatted value followed by its unit label, an
 * optional points line and an optional hint. The inner view holder fills each StatsBinding2 row.
 * It uses the adapter's injected ScoreFormatter to label the unit and, through the private
 * Context.value extension, to format numeric values; being inner lets it reach both.
 */
package app.drill.result

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.play.playform.R
import app.play.playform.databinding.StatsBinding2
import app.play.playform.models.v2.UnitType
import app.play.playform.models.v2.VideoInsight
import app.ui.helpers.ScoreFormatter
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.analytics.EventLogger.AppUtils.asSentence
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillInsightAdapter :
    BindingListAdapter<VideoInsight, DrillInsightAdapter.InsightViewHolder>(),
    KoinComponent {
    /**
     * Resolved lazily through Koin on first use, which happens when the first row is bound.
     */
    private val drillService: ScoreFormatter by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder {
        return InsightViewHolder(
            binding = StatsBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
        val insight = getItem(position)
        holder.bind2(insight)
    }

    // Boolean values are shown as text, numbers are formatted for their unit, anything else as is.
    private fun Context.value(value: String?, unit: UnitType?): String =
        when {
            // Kotlin's toBoolean also ignores case, so "TRUE" maps to the yes string and "False"
            // to the no string.
            value != null && listOf("true", "false").any { it.equals(value, ignoreCase = true) } -> {
                getString(
                    when (value.toBoolean()) {
                        true -> R.string.drill_report_insight_yes
                        false -> R.string.drill_report_insight_no
                    },
                )
            }

            value?.toDoubleOrNull() != null -> {
                drillService.formatScore(value.toDouble(), unit)
            }

            else -> {
                value ?: ""
            }
        }

    inner class InsightViewHolder(binding: StatsBinding2) :
        BindingViewHolder<VideoInsight, StatsBinding2>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind2(item: VideoInsight) {
            binding.name.text = item.name
            val unit = drillService.getUnitLabel(item.unit).asSentence()
            val value = binding.root.context.value(item.value, item.unit)
            // A null value hides the view, but its text is still set below, to a space followed by
            // the unit label.
            binding.value.visibility = if (item.value == null) View.GONE else View.VISIBLE
            binding.value.text = "$value $unit"

            val hasPoints = item.currentPoints != null && item.maxPoints != null
            binding.points.visibility = if (hasPoints) View.VISIBLE else View.GONE
            // The points text is built even when the view is hidden, and missing points fall back
            // to 0 so the format arguments are never null.
            val points = binding.root.context.getString(
                R.string.drill_report_item_score,
                item.currentPoints?.toInt() ?: 0,
                item.maxPoints?.toInt() ?: 0,
            )
            binding.points.text = points

            binding.hint.visibility = if (item.hint == null) View.GONE else View.VISIBLE
            binding.hint.text = item.hint
        }
    }
}
