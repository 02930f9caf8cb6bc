/*
 * Reports a missing birthdate and treats a null player as missing too; it backs
 * isBirthdateMissing.
 */
package app.drills.userinfo

import androidx.arch.core.util.Function
import app.play.playform.models.v2.Player

object PlayerBirthdateMissingFunction : Function<Player?, Boolean> {
    override fun apply(input: Player?): Boolean = input?.birthdate == null
}
