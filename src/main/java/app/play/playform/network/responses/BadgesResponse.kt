/*
 * Carries lists of badges and player records, each null when absent.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.play.playform.models.Badge
import app.play.playform.models.v2.PlayerRecords

@Keep
data class BadgesResponse(
    val badges: List<Badge>? = null,
    val records: List<PlayerRecords>? = null,
)
