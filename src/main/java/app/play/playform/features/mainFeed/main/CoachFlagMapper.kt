/*
 * Reads the coach flag from a nullable player, giving null when no player.
 */
package app.play.playform.features.mainFeed.main

import app.play.playform.models.v2.Player

class CoachFlagMapper : (Any?) -> Boolean? {
    override fun invoke(player: Any?): Boolean? {
        return (player as Player?)?.isCoach
    }
}
