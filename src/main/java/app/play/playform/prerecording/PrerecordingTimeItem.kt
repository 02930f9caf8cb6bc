/*
 * One immutable time choice: its value, whether it is selected, and whether it shows a divider.
 */
package app.play.playform.prerecording

data class PrerecordingTimeItem(
        val value: Int,
        val selected: Boolean,
        val hasDivider: Boolean
)
