/*
 * Dispatches a deep link by its exact encoded path: /joinTeam passes the teamcode query value to
 * joinToTeam, and /joinCompetition joins, refreshes and opens a tournament on a background
 * coroutine; other paths do nothing.
 */
package app.mainfeed.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.helpers.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MainFeedActivityViewModel.handleDeepLink(deepLink: Uri) {
    AppLogger.debug("MainFeedActivityViewMod", "handleDeepLink(),  dynamic link : $deepLink")
    when (deepLink.encodedPath) {
        "/joinTeam" -> {
            joinToTeam(deepLink.getQueryParameter("teamcode"))
        }
        "/joinCompetition" -> {
            deepLink.getQueryParameter("competitionId")?.let { competitionId ->
                viewModelScope.launch(Dispatchers.IO) {

                    // A non-numeric id such as "12a", or a join that does not return true, posts
                    // JoinChallengeFailed and stops before refreshing.
                    if (competitionId.toIntOrNull()?.let { tournamentRepository.joinTournament(it) } != true) {
                        events.postValue(MainFeedActivityViewModel.MainFeedEvent.JoinChallengeFailed())
                        return@launch
                    }
                    tournamentRepository.refreshTournaments()

                    events.postValue(MainFeedActivityViewModel.MainFeedEvent.OpenChallenge(competitionId))
                }
            }
        }
    }
}
