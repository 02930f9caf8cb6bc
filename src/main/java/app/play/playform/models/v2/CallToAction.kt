/*
 * A call-to-action entry with a type, an action, a display order, texts, media references and an
 * access tier that defaults to FREE.
 */
package app.play.playform.models.v2

data class CallToAction(
    val key: ActionType?,
    val clientAction: Action?,
    val order:Int? = 0,
    val title: String? = "",
    val subTitle: String? = "",
    val thumbnail:String? = null,
    val resourceId:String? = null,
    val accessLevel: AccessLevel?= AccessLevel.FREE )
