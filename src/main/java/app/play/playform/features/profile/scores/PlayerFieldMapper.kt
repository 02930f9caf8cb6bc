/*
 * Reads one Player field as a nullable String, choosing the field by an integer code; the
 * companion holds one shared instance per code for use with Transformations.map.
 */
package app.play.playform.features.profile.scores

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Player

class PlayerFieldMapper(val value: Int) : Function<Player?, String?> {
    companion object {
        val THUMBNAIL = PlayerFieldMapper(0)
        val SCORE = PlayerFieldMapper(1)
        val PLAYER_SCORE = PlayerFieldMapper(2)
        val CLUB_LOGO = PlayerFieldMapper(3)
    }

    override fun apply(input: Player?): String? {
        return when (value) {
            0 -> input?.thumbnail
            // Codes 1 and 2 give the same text, the score's toString, or null when the player or
            // score is null.
            1 -> input?.score?.toString()
            2 -> input?.score?.toString()
            3 -> input?.club?.logo
            else -> throw NullPointerException()
        }
    }
}
