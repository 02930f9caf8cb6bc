/*
 * Serves both as a response body and as a Room row in table MetricDetails, keyed by the supplied
 * id.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "MetricDetails")
data class MetricDetailsResponse(

    @PrimaryKey(autoGenerate = false)
    val id: Int,

    val drillName: String?,
    val metricName: String?,
    val history: MetricHistory?,
    val insight: MetricInsight?,

    )
