/*
 * Carries an optional id stored in the Room column LinkableID.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class Linkable (
    @ColumnInfo(name = "LinkableID")
    val id: Int?,
)
