/*
 * Fetches tournament data through ApiRequestHandler and mirrors results into TournamentDao, whose
 * ordered query backs the tournaments LiveData. Each suspend method wraps its request in
 * try/catch, logs any Exception and turns it into null, false or a silent no-op, so none reaches
 * the caller. Methods that receive tournaments write them to the DAO, which is how observers of
 * tournaments see new data. Joining a tournament and reading a leaderboard change no local state.
 */
package app.play.playform.data2

import androidx.lifecycle.LiveData
import app.play.playform.network.ApiRequestHandler
import app.network.api.Result as ApiResult
import app.network.api.CreateTournamentCoroutine
import app.network.api.GetTournamentCoroutine
import app.network.api.JoinTournamentContinuation
import app.network.api.TournamentLeaderBoardCoroutine
import app.network.api.TournamentsCoroutine
import app.play.playform.database2.TournamentDao
import app.play.playform.models.LeaderBoard
import app.play.playform.models.Tournament
import app.play.playform.models.TournamentWrapper
import app.ui.helpers.AppLogger

class TournamentRepository(
    private val apiRequestHandler: ApiRequestHandler,
    val tournamentDao: TournamentDao
) {

    private companion object {
        const val TAG = "TournamentRepository"
    }

    /**
     * Reads straight from the DAO, so network calls reach observers only through the DAO writes
     * below.
     */
    val tournaments: LiveData<List<Tournament>> = tournamentDao.getAllOrdered()

    suspend fun createTournament(
        videoId: String?,
        imageUrl: String,
        drillId: String?,
        description: String,
        name: String
    ): Tournament? {
        // A thrown request becomes null here, and the Success check below treats that the same as
        // a failed response.
        val response =
                try {
                    apiRequestHandler.request(
                        "createTournament with name ${name}",
                        CreateTournamentCoroutine(apiRequestHandler, videoId = videoId, title = name, description = description, imageUrl = imageUrl, drillId = drillId)
                    )
                }catch (e: Exception){
                    AppLogger.errorWithException(TAG, "updateTournament(), ", e)
                    null
                }
        return try {
            if (response is ApiResult.Success<*>){
                // The cast sits inside the try, so a Success carrying some other type ends in the
                // catch and returns null.
                val tournamentWrapper = response.value as TournamentWrapper?
                if (tournamentWrapper != null) {
                    // Only a non-null nested tournament is inserted and returned; a wrapper whose
                    // tournament is null returns null and writes nothing.
                    tournamentWrapper.tournament?.also { tournamentDao.insert(it) }
                }else null
            }else null
        }catch (e: Exception){
            AppLogger.errorWithException(TAG, "updateTournament(), ", e)
            null
        }
    }

    suspend fun joinTournament(tournament_id: Int): Boolean {
        return try {
            val response = apiRequestHandler.request(
                "getTournament by id",
                JoinTournamentContinuation(apiRequestHandler, tournament_id)
            )
            // Any non-Success result reports false, and the response body is not read.
            response is ApiResult.Success<*>
        }catch (e: Exception){
            AppLogger.errorWithException(TAG, "joinTournament(), ", e)
            false
        }
    }

    suspend fun getTournamentLeaderBoard(
        tournament_id: Int,
        limit: Int?
    ): LeaderBoard? {
        return try {
            val response = apiRequestHandler.request(
                "getTournamentLeaderBoard",
                TournamentLeaderBoardCoroutine(apiRequestHandler, tournament_id, limit)
            )
            if (response is ApiResult.Success<*>){
                // A Success whose value is not a LeaderBoard throws ClassCastException here, and
                // the catch turns it into null.
                response.value as LeaderBoard?
            }else null
        }catch (e: Exception){
            AppLogger.errorWithException(TAG, "getTournamentLeaderBoard(), ", e)
            null
        }
    }

    suspend fun refreshTournament(tournamentId: Int){
        try {
            val response = apiRequestHandler.request(
                "getTournament by id",
                GetTournamentCoroutine(apiRequestHandler, tournamentId)
            )
            // Upsert lets a single tournament be refreshed whether or not it is already stored. A
            // failed or null response leaves the stored row unchanged.
            if (response is ApiResult.Success<*>){
                (response.value as Tournament?)?.also { tournamentDao.upsert(it) }
            }
        }catch (e: Exception){
            AppLogger.errorWithException(TAG, "updateTournament(), ", e)
        }
    }

    suspend fun refreshTournaments(){
        try {
            val response = apiRequestHandler.request(
                "getTournaments",
                TournamentsCoroutine(apiRequestHandler)
            )
            // Because of erasure, this cast checks only that the value is a List and not the type
            // of its elements. A null value skips syncList entirely, so the stored tournaments
            // stay as they were.
            if (response is ApiResult.Success<*>){
                (response.value as List<Tournament>?)?.also { tournamentDao.syncList(it) }
            }
        }catch (e: Exception){
            AppLogger.errorWithException(TAG, "updateTournaments(), ", e)
        }
    }
}
