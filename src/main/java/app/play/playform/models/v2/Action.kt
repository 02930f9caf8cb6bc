/*
 * Pairs an optional numeric id with an optional TheAction value.
 */
package app.play.playform.models.v2

data class Action(
    val id: Int?,
    val name : TheAction?,
     )
