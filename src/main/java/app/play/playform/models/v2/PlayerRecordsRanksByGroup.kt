/*
 * One group's entry: a rank among membersCount members, every field nullable.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class PlayerRecordsRanksByGroup(
    val groupId: String?,
    val rank: Int?,
    val membersCount: Int?
)
