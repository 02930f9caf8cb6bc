/*
 * A stateless Function for LiveData mapping that returns the player's country, or null when the
 * player is null.
 */
package app.play.playform.features.profile.scores

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Country
import app.play.playform.models.v2.Player

object CountryMapper : Function<Player?, Country?> {
    override fun apply(input: Player?): Country? {
        return input?.country
    }
}
