/*
 * Exercise data with its routine, equipment and instruction list, where every field except id is
 * nullable.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class Exercise(
    val description: String?,
    val equipments: List<Equipment>?,
    val instructions: List<Instruction>?,
    val id: Int,
    val instructionalVideo: String?,
    val routine: Routine?,
    val title: String?
)
