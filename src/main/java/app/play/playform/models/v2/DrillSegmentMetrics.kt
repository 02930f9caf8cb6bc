/*
 * Room entity joining a drill segment with its score, metrics and order, keyed by the segment
 * itself. currentPoints converts the score to 0 to 5 points: exactly 68 gives 1 because the lower
 * band matches first, while below 60, above 100 or NaN gives 0.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.play.playform.features.segments.DrillSegment
import app.ui.recycler.Identifiable

@Keep
@Entity(tableName = "DrillSegmentsMetrics")
data class DrillSegmentMetrics(
    @PrimaryKey(autoGenerate = false)
    val drillSegment: DrillSegment,
    val score: Float,
    val metrics: List<DrillSegmentMetric>,
    val order: Int
) : Identifiable {

    @Ignore
    val maxPoints = 5

    // One point per band of 8 from 60 to 100; the bands are checked from first to last
    val currentPoints: Int
        get() =
            if (score >= 60f && score <= 68f) 1
            else if (score >= 68f && score <= 76f) 2
            else if (score >= 76f && score <= 84f) 3
            else if (score >= 84f && score <= 92f) 4
            else if (score >= 92f && score <= 100f) 5
            else 0

    /**
     * Enum ordinal serves as the list id, unique per segment.
     */
    override fun whatsMyId() = drillSegment.ordinal
}
