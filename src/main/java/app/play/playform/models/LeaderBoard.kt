/*
 * Holds the member list plus a non-null me entry, with an untyped ageGroup.
 */
package app.play.playform.models

data class LeaderBoard(

    val ageGroup: Any?,
    val members: List<LeaderBoardMember>?,
    val me: LeaderBoardMember

)
