/*
 * A named age range with a required id and nullable minimum and maximum ages.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class AgeGroup(
    val id : Int,
    val maxAge : Int?,
    val minAge : Int?,
    val name : String?
)
