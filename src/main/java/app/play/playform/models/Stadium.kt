/*
 * Identifies a stadium by its integer id alone, so equality compares only that id.
 */
package app.play.playform.models

data class Stadium(
    val id: Int
)
