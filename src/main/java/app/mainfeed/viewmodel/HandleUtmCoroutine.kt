package app.mainfeed.viewmodel

import app.play.playform.network.requests.UpdatePlayerRequest
import app.ui.helpers.AppLogger

/**
 * Stored UTM data is consumed once: it is logged, removed, sent to the player record, and may
 * trigger a team join.
 */
suspend fun MainFeedActivityViewModel.handelUTM() {
    val utm = sharedPreferencesRepository.getUtmData()
    if (utm != null){
        AppLogger.error("MainFeedActivityViewMod", "handelUTM(), $utm")
        analyticsManager.logEventWithParams("App_Opened_Campaign",utm)
        // Removal comes before the server update, so a failing updatePlayer never makes this data
        // be sent again on a later run.
        sharedPreferencesRepository.preferences.edit().remove("UTM_DATA").apply()

        playerRepository.updatePlayer(UpdatePlayerRequest(utm = utm))

        // Only a String teamcode triggers a join; other value types are skipped.
        val teamCode = utm["teamcode"] as? String
        if (teamCode != null) {
            joinToTeam(teamCode)
        }
    }
}
