/*
 * Setting entry with an integer id and a nullable string key and value.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class Setting(
    val id: Int,
    val key: String?,
    val value: String? )
