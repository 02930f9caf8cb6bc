/*
 * Holds a non-nullable list of call-to-action items from a response.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.CallToAction

data class CallToActionResponse(
    val callToActions: List<CallToAction>,
)
