/*
 * A single instruction's text with its order value, both nullable.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class Instruction(
    val order: Int?,
    val instruction: String?
)
