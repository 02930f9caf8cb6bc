/*
 * Builds a CallOut from an Interruption, scaling its time by 1000.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.CallOut

fun Interruption.toCallOut(): CallOut {
    // A time of 3 becomes 3000; a null time becomes 10000.
    return CallOut(
        id = id,
        time = time?.let { it.toLong() * 1000 } ?: 10*1000L,
        text = text,
        color = color,
        audioUrl = audioUrl
    )

}
