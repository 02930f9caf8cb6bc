/*
 * Holds one leaderboard row with nullable score, rank and attempts, and supplies its id as the
 * Identifiable key.
 */
package app.play.playform.models

import app.play.playform.models.v2.Gender
import app.ui.recycler.Identifiable

data class LeaderBoardMember(
    val id: Int,
    val score: Double?,
    val rank: Int?,
    val attempts: Int?,
    val first_name: String?,
    val last_name: String?,
    val thumbnail: String?,
    val isAnonymous: Boolean?,
    val gender: Gender = Gender.BOY,
    val videoSource: String? = null,
) : Identifiable {

    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it, and a copied
     * member starts as false.
     */
    var isCurrentPlayer: Boolean = false

    override fun whatsMyId(): Int = id
}
