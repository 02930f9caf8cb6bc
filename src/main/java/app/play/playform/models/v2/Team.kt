/*
 * Room-annotated team model keyed by a fixed, non-generated integer id.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.PrimaryKey

@Keep
data class Team(
        @PrimaryKey(autoGenerate = false) val id: Int,
        val name: String? = null,
        val code: String? = null)  {
}
