package app.location.lang

import app.play.playform.features.LangSupportBaseActivity
import app.play.playform.network.requests.UpdatePlayerRequest

class CheckLocalChangedAction(
    private val activity: LangSupportBaseActivity
) {

    /**
     * Returns the repository result untyped as Any?, so callers must cast it.
     */
    suspend fun invokeSuspend(): Any? {
        // Request with every field left at its default
        return activity.playerRepository.updatePlayer(UpdatePlayerRequest())
    }
}
