/*
 * Turns a possibly null plan into one display string, chosen by index at construction: either the
 * plan's day number or its formatted start date.
 */
package app.trainingplan

import androidx.arch.core.util.Function
import app.analytics.EventLogger.AppUtils.addDays
import app.play.playform.models.v2.TrainingPlan
import java.text.SimpleDateFormat
import java.util.Locale

class TrainingPlanTextMapper(val index: Int) : Function<TrainingPlan?, String?> {
    companion object {
        val day = 0
        val startDate = 1
    }

    override fun apply(plan: TrainingPlan?): String? {
        when (index) {
            // A null plan or day gives null here rather than an empty string.
            day -> return plan?.day?.toString()
            startDate -> {
                // The started value is shifted with addDays(4) before formatting, so the label
                // never shows the raw start value.
                val date = plan?.started?.let { it.addDays(4) }
                // Month names follow the device's default locale. A missing plan or start date
                // yields an empty string.
                return date?.let { SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(it) } ?: ""
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
