/*
 * Room row in DrillListTable that maps each caller-supplied segment name to a nullable list of
 * integers.
 */
package app.play.playform.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "DrillListTable")
data class SegmentDrillList(
    @PrimaryKey(autoGenerate = false) val segmentName: String,
    val drills: List<Int>?
)
