/*
 * Immutable name and value pair; @Keep stops code shrinking from removing or renaming it.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class VideoScoreRequestObject(val name: String, val value: Double)
