/*
 * Shortens names for display: firstWord keeps the part of a trimmed name before its first
 * whitespace, and fullName joins the first words of a player's first and last names, falling back
 * to the default when both are blank.
 */
package app.onboarding.name

import androidx.lifecycle.MutableLiveData
import app.play.playform.models.v2.Player

class NameFormatter : MutableLiveData<String>() {
    companion object {
        fun firstWord(fullName: String?): String {
            return when {
                fullName.isNullOrEmpty() -> ""
                // Only a space triggers the cut, so "  Ana Maria " trims to "Ana Maria" and yields
                // "Ana".
                fullName.trim().contains(" ") ->
                    fullName.trim().let {
                        for (i in it.indices)
                            if (it[i].isWhitespace()) return it.substring(0, i)
                        it
                    }
                else -> fullName.trim()
            }
        }


        fun fullName(player: Player?, defualtName: String): String {
            val rv = (firstWord(player?.firstName) + " " + firstWord(player?.lastName)).trim()
            return if (rv.isBlank()) defualtName else rv
        }
    }
}
