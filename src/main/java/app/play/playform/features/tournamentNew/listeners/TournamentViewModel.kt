/*
 * Holds the state of one tournament screen: LiveData derived from the tournament row, the
 * leaderboard for the selected age group, and navigation or upgrade events. On creation an IO
 * coroutine refreshes the tournament, fetches the board for all age groups, caches it under key 0
 * in boardsByAgeGroup and then selects that group. selectAgeGroup only reads that cache, so a
 * group must be stored before it is selected. The small Function mappers at the end recompute
 * isActive, timeLeft, statusText, actionText and isPlayerOwned each time the tournament row
 * changes. Row clicks and the play button arrive through onMemberClicked and onPlayNowClicked,
 * which post to navEvents or goProEvents.
 */
package app.play.playform.features.tournamentNew.listeners

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.TournamentRepository
import app.play.playform.models.LeaderBoard
import app.play.playform.models.LeaderBoardMember
import app.play.playform.models.Tournament
import app.play.playform.models.TournamentOwnerType
import app.play.playform.models.TournamentStatus
import app.play.playform.models.v2.Player
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class TournamentViewModel(
    val tournamentId: Int,
    private val uiUtilsImpl: UiUtilsImpl,
    private val playerRepository: PlayerRepository,
    private val metaDataRepository: MetaDataRepository,
    private val tournamentRepository: TournamentRepository,
    val analyticsManager: EventLogger,
    val resources: ResourceProvider
) : ViewModel() {

    /**
     * Set to true in the first init block and back to false once the loading coroutine has
     * selected the first board.
     */
    val isLoading = MutableLiveData(false)

    val selectedAgeGroup = MutableLiveData<Int>()
    val leaderBoard = MutableLiveData<LeaderBoard?>()

    /**
     * A null board counts as 0 members and gives the blank text, 1 member gives the singular text,
     * and 5 members give the participants text formatted with 5.
     */
    val ageGroupTitle = Transformations.map(leaderBoard) {
        val peopleCount = it?.members?.size ?: 0
        when {
            peopleCount == 0 -> uiUtilsImpl.getString(R.string.tournament_blank)
            peopleCount == 1 -> uiUtilsImpl.getString(R.string.tournament_single)
            else -> uiUtilsImpl.getStringWithArgs(R.string.tournament_participants, peopleCount)
        }
    }

    /**
     * Written by the IO coroutine in init and read by selectAgeGroup; a key that was never stored
     * reads as a null board.
     */
    val boardsByAgeGroup = HashMap<Int, LeaderBoard?>()

    val currentMember = MutableLiveData<LeaderBoardMember?>()

    /**
     * goProEvents carries the upgrade prompt and the play action; navEvents carries the anonymous
     * popup and video playback.
     */
    val goProEvents = SingleLiveEvent<UiEvent>()
    val navEvents = SingleLiveEvent<NavEvent>()

    init {

        // postValue queues the change for the main thread, so observers see true only once it is
        // dispatched.
        isLoading.postValue(true)

        getCurrentPlayer()?.ageGroupId?.let { playerAgeGroupId ->

        }
    }

    /**
     * Read fresh from the repository on every call, so each use reflects the current profile and
     * may be null.
     */
    private fun getCurrentPlayer(): Player? {
        return playerRepository.getCurrentPlayer()
    }

    /**
     * Evaluated once at construction; later player changes do not update it.
     */
    val currentPlayerId: Int? =
        playerRepository.getCurrentPlayerId()

    /**
     * Gives null when metadata is missing or no age group's id matches the player's ageGroupId.
     */
    val ageGroupName = Transformations.map(playerRepository.currentPlayerLiveData) { player ->
        metaDataRepository.metaData?.ageGroups?.firstOrNull {
            it.id == player?.ageGroupId
        }?.name
    }

    /**
     * Until the DAO emits, value is null, so onPlayNowClicked sees neither a drill id nor an
     * access level.
     */
    val tournamentLive = tournamentRepository.tournamentDao.getById(tournamentId)
    val isActive = Transformations.map(tournamentLive, ActiveStatusMapper.ACTIVE_CHECKER)
    /**
     * Property initializers run in declaration order; passing this here works because the mapper
     * only reads uiUtilsImpl, which the constructor has already set.
     */
    val statusText = Transformations.map(tournamentLive, StatusTextMapper(0, this))

    /**
     * Recomputed only when the tournament row emits, so the value does not count down by itself.
     */
    val timeLeft = Transformations.map(tournamentLive, TimeLeftMapper.TIME_LEFT_MAPPER)
    val actionText = Transformations.map(tournamentLive, StatusTextMapper(1, this))
    val isPlayerOwned = Transformations.map(tournamentLive, PlayerOwnerMapper())

    init {

        // The refresh completes before the leaderboard is fetched, and the board is cached before
        // selectAgeGroup reads it.
        viewModelScope.launch(Dispatchers.IO) {
            tournamentRepository.refreshTournament(tournamentId)

            AppLogger.debug("TournamentViewModel", "init(), getting agegroup board ALL")

            val board = tournamentRepository.getTournamentLeaderBoard(tournamentId, null)

            // age group 0 holds the board for all age groups
            boardsByAgeGroup[0] = board

            AppLogger.debug("TournamentViewModel", "init(), getting agegroup board: ALL complete")

            // Runs on the IO thread, which is why selectAgeGroup publishes with postValue.
            selectAgeGroup(0)

            isLoading.postValue(false)
        }

    }


    /**
     * A null isAnonymous counts as not anonymous; a named member with no videoSource only produces
     * the analytics event.
     */
    fun onMemberClicked(item: LeaderBoardMember) {

        analyticsManager.logEventWithParamsVarargs("Competition_Leaderboard_Item_Clicked")

        if (item.isAnonymous == true) {
            navEvents.postValue(NavEvent.OpenAnonimusPopUp())
        } else {
            item.videoSource?.let {
                navEvents.postValue(NavEvent.PlayVideoUrl(it))
            }
        }
    }

    fun onPlayNowClicked() {

        analyticsManager.logEventWithParamsVarargs(
            "Tournament_PlayNow_Clicked",
            "Tournament_id" to tournamentId
        )

        // No current player or a null accessLvl counts as level 0.
        val playerAccessLevel = getCurrentPlayer()?.accessLvl ?: 0

        // the tournament's drill may itself require a higher access level than the player has
        tournamentLive.value?.drillId?.let { drillId ->
            val tournamentDrillMinAccessLevel = metaDataRepository.findDrillById(drillId).accessLevel?.level ?: 0

            // Example: the drill needs level 2 and the player has 1, so 2 > 1 opens Go-Pro; the
            // return also skips the tournament check and PlayNow.
            if (tournamentDrillMinAccessLevel > (playerRepository.getCurrentPlayer()?.accessLvl ?: 0)) {

                analyticsManager.logEventWithParamsVarargs(
                    "Go-Pro_Opened",
                    "ParentScreen" to "Drill"
                )
                goProEvents.postValue(UiEvent.OpenGoPro())
                return
            }
        }

        val tournamentAccessLevel = tournamentLive.value?.accessLevel?.level ?: 0

        // Example: tournament level 1 and player level 0 opens Go-Pro; equal levels fall through
        // to PlayNow.
        if(playerAccessLevel < tournamentAccessLevel) {
            analyticsManager.logEventWithParamsVarargs(
                "Go-Pro_Opened",
                "ParentScreen" to "Drill"
            )
            goProEvents.postValue(UiEvent.OpenGoPro())
            return
        }

        // drillId is null when the tournament has not loaded yet.
        goProEvents.postValue(UiEvent.PlayNow(tournamentLive.value?.drillId, tournamentId))
    }

    /**
     * An uncached group posts a null board and a null current member.
     */
    fun selectAgeGroup(groupId: Int) {

        val leaderBoard = boardsByAgeGroup[groupId]

        AppLogger.debug("TournamentViewModel", "selectAgeGroup(), agegroup: $groupId, in board:${leaderBoard?.me}")

        // the current player's entry on the board, built from the player's own profile
        val me = leaderBoard?.me?.run {
            // Score and rank come from the board's own entry, and the name, picture and anonymity
            // from the profile; missing values fall back to 0.
            LeaderBoardMember(
                getCurrentPlayer()?.id ?: 0,
                score ?: 0.0,
                rank ?: 0,
                0,
                getCurrentPlayer()?.firstName,
                getCurrentPlayer()?.lastName,
                getCurrentPlayer()?.thumbnail,
                getCurrentPlayer()?.isAnonymous
            )
        }

        // Set on the built copy; when the board has no entry for the player, me is null and
        // nothing is flagged.
        me?.isCurrentPlayer =  true

        // Board, then member, then group id are posted in that order.
        this.leaderBoard.postValue(leaderBoard)
        currentMember.postValue(me)
        selectedAgeGroup.postValue(groupId)
    }

    sealed class UiEvent {
        data class OnBack(var any: Any? = null) : UiEvent()
        data class Share(var url: String) : UiEvent()

        data class OpenGoPro(var any: Any? = null) : UiEvent()
        data class PlayNow(var drillId: Int?, var tournamentId: Int) : UiEvent()
    }

    sealed class NavEvent {
        data class OpenAnonimusPopUp(var any: Any? = null) : NavEvent()
        data class PlayVideoUrl(var url: String) : NavEvent()
    }

    /**
     * A null tournament gives false; the single shared instance works because the mapper holds no
     * state.
     */
    private class ActiveStatusMapper : Function<Tournament?, Boolean> {
        override fun apply(input: Tournament?): Boolean {
            return input?.status == TournamentStatus.ACTIVE
        }

        companion object {
            val ACTIVE_CHECKER: Function<Tournament?, Boolean> = ActiveStatusMapper()
        }
    }

    /**
     * Milliseconds to the next boundary. An ACTIVE tournament ending 90000 ms from now gives
     * 90000. COMPLETED or any other status gives 0.
     */
    private class TimeLeftMapper : Function<Tournament?, Long> {
        /**
         * PENDING counts to startsAt. A time already passed gives a negative result: an ACTIVE
         * tournament that ended 5000 ms ago gives -5000.
         */
        override fun apply(input: Tournament?): Long {
            var timeLeft = 0L
            if (input == null) return timeLeft

            when (input.status) {
                TournamentStatus.ACTIVE -> {
                    timeLeft = input.endsAt.time - Calendar.getInstance().timeInMillis
                }
                TournamentStatus.PENDING -> {
                    timeLeft = input.startsAt.time - Calendar.getInstance().timeInMillis
                }
                TournamentStatus.COMPLETED -> {
                    timeLeft = 0
                }

                else -> { }
            }
            return timeLeft
        }

        companion object {
            val TIME_LEFT_MAPPER = TimeLeftMapper()
        }
    }

    /**
     * Mode 0 gives the status label and mode 1 gives the action text. In mode 0, a status outside
     * the three listed gives an empty string.
     */
    private class StatusTextMapper internal constructor(
        private val mode: Int, private val viewModel: TournamentViewModel
    ) : Function<Tournament?, String> {
        /**
         * A missing tournament gives an empty string in both modes.
         */
        override fun apply(input: Tournament?): String {
            if (input == null) return ""

            // Any mode other than 0 falls through to the action text below.
            if(mode == 0) {

                return when (input.status) {
                    TournamentStatus.ACTIVE -> ""
                    TournamentStatus.PENDING -> viewModel.uiUtilsImpl.getString(R.string.tournament_starts_in)
                    TournamentStatus.COMPLETED -> viewModel.uiUtilsImpl.getString(R.string.tournament_ended)
                    else -> ""
                }
            }

            // In mode 1 a null status gives an empty string, as COMPLETED does.
            return when (input.status ?: return "") {
                TournamentStatus.ACTIVE -> viewModel.uiUtilsImpl.getString(R.string.tournament_complete)
                TournamentStatus.PENDING -> viewModel.uiUtilsImpl.getString(R.string.tournament_upcoming)
                TournamentStatus.COMPLETED -> ""
                else -> viewModel.uiUtilsImpl.getString(R.string.tournament_completed)
            }
        }
    }

    /**
     * Each use creates a new instance; a null tournament gives false.
     */
    class PlayerOwnerMapper : Function<Tournament?, Boolean> {
        override fun apply(input: Tournament?): Boolean {
            return input?.ownerType == TournamentOwnerType.PLAYER
        }
    }
}
