/*
 * Wraps a single optional Stadium taken from a server reply.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.play.playform.models.Stadium

@Keep
data class StadiumResponse(
    val stadium: Stadium?
)
