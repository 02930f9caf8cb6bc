/*
 * Yields true when the player or its birthdate is null, through one shared instance.
 */
package app.practice.navigation2

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Player

class BirthdateMissingMapper : Function<Player?, Boolean> {
    override fun apply(input: Player?) = input?.birthdate == null

    companion object {
        val instance = BirthdateMissingMapper()
    }
}
