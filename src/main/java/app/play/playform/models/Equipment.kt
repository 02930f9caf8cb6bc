/*
 * Holds one equipment item's id, key, title and icon URL, any of which may be null.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class Equipment(
    val iconUrl: String?,
    val id: Int?,
    val key: String?,
    val title: String?
)
