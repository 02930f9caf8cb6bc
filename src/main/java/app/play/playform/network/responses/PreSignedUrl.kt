/*
 * Carries a key string alongside a URL string, both declared non-null.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep

@Keep
data class PreSignedUrl(
    val key: String,
    val url: String
)
