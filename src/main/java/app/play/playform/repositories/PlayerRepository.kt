/*
 * Keeps the player's data in step between server calls, local DAOs and shared preferences, and
 * exposes it as LiveData. Each suspend method sends one request through requestHandler.execute
 * and, on Result.Success, writes what came back to a DAO (player, performances, badges, records)
 * or to preferences (call to action, coach teams). Reads of the current player go through
 * getCurrentPlayer, which prefers the value held by currentPlayerLiveData and falls back to the
 * currentPlayer field that init fills in. The call to action and coach teams are restored from
 * preferences during construction, so observers see cached values before any request is made.
 */
package app.play.playform.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.play.playform.network.ApiRequestHandler
import app.network.api.CallToActionContinuation
import app.network.api.CleanUnreadResultsCoroutine
import app.network.api.CoachTeamContinuation
import app.network.api.CoachTeamPerDrillContinuation
import app.network.api.GetPlayer
import app.network.api.GetPlayerBadgesCoroutine
import app.network.api.GetPlayerPerformanceCoroutine
import app.network.api.GetStadiumCoroutine
import app.network.api.LeaveTeamContinuation
import app.network.api.Result
import app.network.api.UpdatePlayerCoroutine
import app.network.api.ValidateAuthCodeCoroutine
import app.play.playform.data2.LanguageManager
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.database2.BadgeDao
import app.play.playform.database2.PlayerDao2
import app.play.playform.database2.PlayerPerformanceDao
import app.play.playform.database2.PlayerRecordsDao
import app.ui.helpers.AppLogger
import app.messaging.FcmHelper
import app.play.playform.models.OnBordingPlayer
import app.play.playform.models.Stadium
import app.play.playform.models.v2.CallToAction
import app.play.playform.models.v2.CoachTeams
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.Trainee
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.responses.CallToActionResponse
import app.play.playform.network.responses.StadiumResponse
import app.analytics.EventLogger.AppUtils.launchIO
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope

class PlayerRepository(
    val requestHandler: ApiRequestHandler,
    private val uiLocaleHelper: LanguageManager,
    val playerDao: PlayerDao2,
    private val playerPerformaceDao: PlayerPerformanceDao,
    private val playerRecordsDao: PlayerRecordsDao,
    private val badgesDao: BadgeDao,
    private val sharedpreferencesRepository: SharedpreferencesRepository,
    fcmHelper: FcmHelper
) {
    /**
     * The JVM name is changed because the default getter would be getCurrentPlayer(), which would
     * clash with the getCurrentPlayer() function declared below.
     */
    @get:JvmName("getCurrentPlayerField")
    var currentPlayer: Player? = null
    /**
     * Seeded from preferences in init. updateCoachTeam replaces it with the server's teams or the
     * cached teams, with me set from the current player.
     */
    val coachTeamsLiveData = MutableLiveData<CoachTeams?>()
    /**
     * The OnBordingPlayer is created on the first read of onBordingPlayer and the same instance is
     * returned on every later read.
     */
    private val onBordingPlayerLazy = lazy { OnBordingPlayer() }
    /**
     * Seeded from the JSON stored under CTA_KEY. updateCallToAction posts the lowest-order entry
     * that has a non-null key.
     */
    val callToActionLiveData = MutableLiveData<CallToAction?>()

    /**
     * These come from the same DAOs that updatePlayerPerformance and updatePlayerBadges sync into,
     * so this class never posts to them directly.
     */
    val playerPerformancesLiveData = playerPerformaceDao.getAll()
    val badgesLiveData = badgesDao.getAllOrdered()
    val playerRecordsLiveData = playerRecordsDao.getAll()
    /**
     * This is a var because init may reassign it. getCurrentPlayer, getCurrentPlayerId and
     * updatePlayer(request) read its value directly, and that value is null until the LiveData
     * holds a player.
     */
    var currentPlayerLiveData : LiveData<Player?> = playerDao.getPlayerLiveData()
    /**
     * Emits the current player's accessLvl, or null when there is no player.
     */
    val accessLevelLiveData: LiveData<Int?>

    init {
        // This block fills currentPlayer, which getCurrentPlayer uses as a fallback whenever the
        // LiveData has no value.
        GlobalScope.launchIO {
            // Reload the player LiveData when no player is available yet
            if (getCurrentPlayer() == null) {
                currentPlayerLiveData = playerDao.getPlayerLiveData()
            }
            // currentPlayer is normally still null at this point, so this copies whatever the
            // LiveData holds, which may be null.
            currentPlayer = getCurrentPlayer()

            AppLogger.debug(TAG, "xxx - player (),${currentPlayer?.id} ")
        }

        // The stored string is the Gson JSON written by updateCallToAction. It is null when
        // nothing was cached or the entry was removed.
        val ctaStr = sharedpreferencesRepository.preferences.getString(CTA_KEY, null)
        // postValue delivers the value on the main thread, so observers receive it after this call
        // and not during it.
        callToActionLiveData.postValue(if (ctaStr != null)
            Gson().fromJson(ctaStr, CallToAction::class.java)
        else null)


        // Maps the LiveData held at this point. If currentPlayerLiveData is reassigned later, the map
        // does not follow the new instance.
        accessLevelLiveData = Transformations.map(currentPlayerLiveData) { it?.accessLvl }

        // This is the same cache that updateCoachTeam falls back to when its request fails.
        val teams = sharedpreferencesRepository.getCoachTeams()
        coachTeamsLiveData.postValue(teams)
    }

    /**
     * Reads the cached LiveData value, falling back to the player last loaded into currentPlayer.
     */
    fun getCurrentPlayer() : Player? = currentPlayerLiveData.value ?: currentPlayer

    /**
     * Unlike updatePlayer(request), this returns the raw Result so callers can inspect failures.
     * Only a success that carries a non-null player is upserted.
     */
    suspend fun updatePlayerwithCallback(request: UpdatePlayerRequest): Result<Player> {
        // Any locale the caller set is overwritten with the saved UI language.
        request.locale = uiLocaleHelper.getSavedLanguage()
        val callback = UpdatePlayerCoroutine(requestHandler, request, null)
        val result = requestHandler.execute("updatePlayer", callback)
        (result as? Result.Success)?.let {
            it.value?.let { player ->
                playerDao.upsert(player)
            }
        }
        return result
    }

    /**
     * Returns the server's player after upserting it. If the success value is null, or the request
     * fails, it returns currentPlayerLiveData.value instead, which can itself be null.
     */
    suspend fun updatePlayer(request: UpdatePlayerRequest): Player? {
        request.locale = uiLocaleHelper.getSavedLanguage()
        val callback = UpdatePlayerCoroutine(requestHandler, request, null)
        val result = requestHandler.execute("updatePlayer", callback)
        return when (result) {
            is Result.Success -> {
                val player = result.value
                if (player != null) {
                    playerDao.upsert(player)
                    player
                } else currentPlayerLiveData.value
            }
            else -> {
                AppLogger.error(TAG, "updatePlayer(), failed, $result")
                currentPlayerLiveData.value
            }
        }
    }

    /**
     * A stadium is returned only when the result is a success whose value is a StadiumResponse.
     * Every other outcome gives null, and nothing is cached.
     */
    suspend fun getStadium(lat: Double, lon : Double) : Stadium? {
        val callback = GetStadiumCoroutine(requestHandler, lat, lon, null)
        val result = requestHandler.execute("getStadium", callback)
        return if (result is Result.Success
            && result.value is StadiumResponse) {
            (result.value as StadiumResponse).stadium
        } else null
    }

    /**
     * Fetches the player from the server. The fallbacks read playerDao.getPlayer() rather than the
     * LiveData, so the stored row is returned even when the LiveData has no value.
     */
    suspend fun updatePlayer(): Player? {
        AppLogger.debug(TAG, "updatePlayer(), fetchUser")
        val result = requestHandler.execute("getPlayer", GetPlayer(requestHandler, null))
        return when (result) {
            is Result.Success -> {
                val player = result.value
                if (player != null) {
                    playerDao.upsert(player)
                    AppLogger.debug(TAG, "updatePlayer(), fetchUser - updated")
                    player
                } else playerDao.getPlayer()
            }
            else -> {
                AppLogger.error(TAG, "updatePlayer(), Faied, $result")
                playerDao.getPlayer()
            }
        }
    }

    /**
     * Returns true on any success, even when there is no current player and nothing was upserted.
     */
    suspend fun leaveTeam(): Boolean {
        val callback = LeaveTeamContinuation(requestHandler, null)
        val result: Result<Any?> = requestHandler.execute("leaveTeam", callback)
        when (result) {
            is Result.Success -> {
                getCurrentPlayer()?.let {
                    // The copy keeps every other field and only clears team.
                    playerDao.upsert(it.copy(team = null))
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The result is passed through unchanged. A returned player is upserted before the caller sees
     * it.
     */
    suspend fun sendValidationCode(userId: String,
                                   authCode: String,
                                   deviceId: String) : Result<Player> {
        val callback = ValidateAuthCodeCoroutine(requestHandler, userId, authCode, deviceId, null)
        val result = requestHandler.execute("validateAuthCode", callback)
        (result as? Result .Success )?.let {  player ->
            player.value?.let { playerDao.upsert(it) }
        }
        return result
    }

    /**
     * A failure is ignored, and a null value leaves the stored performances untouched.
     */
    suspend fun updatePlayerPerformance() {
        val callback = GetPlayerPerformanceCoroutine(requestHandler, null)
        val result = requestHandler.execute("getPlayerPerformance", callback)
        when (result) {
            is Result.Success -> {
                result.value?.let { performances ->
                    playerPerformaceDao.syncList(performances)
                }
            }
            else -> { }
        }
    }

    /**
     * Badges and records are synced independently, so a response carrying only records still
     * updates records.
     */
    suspend fun updatePlayerBadges() {
        val callback = GetPlayerBadgesCoroutine(requestHandler, null)
        val result = requestHandler.execute("getPlayerBadges", callback)
        when (result) {
            is Result.Success -> {
                result.value?.let { badgesResponse ->
                    badgesResponse.badges?.also { badgesDao.syncList(it) }
                    badgesResponse.records?.also { playerRecordsDao.syncList(it) }
                }
            }
            else -> { }
        }
    }

    suspend fun cleanUnreadResults() {
        // A null count is treated as 0. For example, a count of 3 proceeds, while null, 0 or no
        // player returns without a request.
        if ((getCurrentPlayer()?.unreadResultsCount ?: 0) <= 0) return

        val callback = CleanUnreadResultsCoroutine(requestHandler, null)
        val result = requestHandler.execute("cleanUnreadResults", callback)
        (result as? Result .Success )?.let {
            // The player is read again after the request, so the upsert keeps its latest fields
            // and only zeroes unreadResultsCount.
            getCurrentPlayer()?.let { player ->
                playerDao.upsert(player.copy(unreadResultsCount = 0))
            }
        }
    }

    /**
     * On failure, both the LiveData and the cache stay as they were. A success with no usable
     * entry clears both.
     */
    suspend fun updateCallToAction() {
        val callback = CallToActionContinuation(requestHandler, null)
        val result = requestHandler.execute("getCallToAction", callback)
        (result as? Result .Success )?.let { ret ->
            val cta = (ret.value as? CallToActionResponse )?.callToActions
                ?.sortedBy { it.order }?.firstOrNull { it.key != null }
            // For example, with entries (order 1, key null) and (order 2, key set), the order-2
            // entry is posted.
            callToActionLiveData.postValue(cta)
            // The value is persisted so that init can restore it when the repository is next
            // constructed.
            sharedpreferencesRepository.preferences.also { p ->
                if (cta == null) p.edit().remove(CTA_KEY).apply()
                else p.edit().putString(CTA_KEY, Gson().toJson(cta)).apply()
            }
        }
    }

    /**
     * Returns early only when isCoach is explicitly false. A missing player or a null isCoach
     * still sends the request.
     */
    suspend fun updateCoachTeam(drillId: Int?) {
        if (getCurrentPlayer()?.isCoach == false) return

        // A non-null drillId selects the per-drill endpoint, and null selects the general one.
        val result = if (drillId != null) {
            val callback = CoachTeamPerDrillContinuation(requestHandler, drillId, null)
            requestHandler.execute("getCoachTeamPerDrill", callback)
        } else {
            val callback = CoachTeamContinuation(requestHandler, null)
            requestHandler.execute("getCoachTeam", callback)
        }

        if (result is Result.Success) {
            val teams : CoachTeams? = result.value
            AppLogger.debug(TAG, "getTrainess(), $teams")
            teams?.let { coachTeams ->
                sharedpreferencesRepository.preferences.edit().putString(COACH_TEAMS_KEY, Gson().toJson(teams)).apply()
                // me is assigned after the JSON is written, so the saved copy only has whatever me
                // the server sent.
                coachTeams.me = Trainee.fromPlayer(getCurrentPlayer())
                coachTeamsLiveData.postValue(coachTeams)
            }
        } else {
            // On failure, the cached teams are posted instead. When nothing is cached, null is
            // posted.
            val teams = sharedpreferencesRepository.getCoachTeams()
            teams?.me = Trainee.fromPlayer(getCurrentPlayer())
            coachTeamsLiveData.postValue(teams)
        }
    }

    /**
     * Unlike getCurrentPlayer, this has no fallback to currentPlayer, so it returns null whenever
     * the LiveData holds no value.
     */
    fun getCurrentPlayerId() : Int? = currentPlayerLiveData.value?.id

    val onBordingPlayer: OnBordingPlayer get() = onBordingPlayerLazy.value

    companion object {
        private const val TAG = "PlayerRepository"
        private const val CTA_KEY = "CALL_TO_ACTION"
        private const val COACH_TEAMS_KEY = "COACH_TEAMS_KEY"
    }
}
