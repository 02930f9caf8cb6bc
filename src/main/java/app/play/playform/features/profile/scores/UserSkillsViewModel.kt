/*
 * Backs the profile scores screen by exposing player and segment-score data as LiveData, plus
 * one-shot UI events. All segment-score values derive from segmentScore, which is read through
 * SegmentScoreLiveData over shared preferences under one key. Player values derive from the
 * repository's current-player and records LiveData. The Transformations.map results compute only
 * while observed. Construction starts a background refresh of performance, player, segment score
 * and badges, in that order.
 */
package app.play.playform.features.profile.scores

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.SegmentScoreLiveData
import app.onboarding.name.NameFormatter
import app.play.playform.features.segments.DrillSegment
import app.play.playform.features.profile.scores.adapter.ProfileScoreDescription
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.PlayerPosition
import app.play.playform.models.v2.ScoreTendency
import app.play.playform.models.v2.SegmentScore
import app.play.playform.models.v2.SegmentScoreItem
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSkillsViewModel(
    val playerRepository: PlayerRepository,
    val segmentsRepository: SegmentsRepository,
    val analyticsManager: EventLogger,
    resourceProvider: ResourceProvider,
    val uiUtilsImpl: UiUtilsImpl
) : ViewModel() {

    /**
     * One-shot navigation and popup requests sent through events; the any payload defaults to null
     * and is not read in this class.
     */
    sealed class Event {
        data class OnOpenEditProfile(val any: Any? = null) : Event()
        data class OnOpenTrophies(val any: Any? = null) : Event()
        data class ShareShild(val any: Any? = null) : Event()
        data class ShowPlayerScorePopup(val any: Any? = null) : Event()
        data class ShowGetScorePopup(val any: Any? = null) : Event()
    }

    /**
     * Starts with one ProfileScoreDescription per DrillSegment value, in enum declaration order.
     */
    val segmentItems = MutableLiveData<List<ProfileScoreDescription>>(DrillSegment.values().map {
        ProfileScoreDescription(it)
    })

    val segmentScore: LiveData<SegmentScore?> = SegmentScoreLiveData(
        segmentsRepository.sharedPreferencesRepository,
        segmentsRepository.sharedPreferencesRepository.preferences,
        "SEGMENTS_SCORE_KEY"
    )
    /**
     * Null when the score or its item list is null; otherwise a new list sorted ascending by
     * order.
     */
    val segmentScoreItems: LiveData<List<SegmentScoreItem>?> = Transformations.map(segmentScore) {
        it?.scoreItems?.sortedWith(ScoreOrderComparator())
    }
    val playerScoreText: LiveData<String> = Transformations.map(segmentScore) {
        // scores from 0 to 60 are shown as "--"
        it?.playerScore?.toInt()?.let { toInt ->
            if (toInt in 0..60) {
                // Returning null here falls through to the elvis, so a null score and a value in
                // 0..60 both give "--"; a score that truncates to 60 shows "--", while 61 shows
                // "61" and negatives show as they are.
                null
            } else {
                toInt.toString()
            }
        } ?: "--"
    }

    /**
     * Picks an arrow drawable by tendency; a null score, a null tendency or any other value takes
     * the else branch's fixed resource id.
     */
    val segmentTendencyIcon: LiveData<Int> = Transformations.map(segmentScore) {
        when (it?.scoreTendency) {
            ScoreTendency.DOWN -> R.drawable.reload_arrow_down
            ScoreTendency.UP -> R.drawable.reload_arrow_up
            ScoreTendency.EQUAL -> R.drawable.reload_arrow
            else -> 2131231888
        }
    }

    /**
     * Counts, across all player records, the "all" age-group entries whose rank is 1 to 3, and
     * emits the total as a string. A record with null ranksByAgeGroup adds 0. Example: "all" ranks
     * 1 and 5 in one record and 3 in another give "2".
     */
    val playerRankCount = Transformations.map(playerRepository.playerRecordsLiveData) {
        it.sumBy {
            it.ranksByAgeGroup?.filter {
                it.groupId == "all"
            }?.map {
                it.rank
            }?.count {
                it in 1..3
            } ?: 0
        }.toString()
    }

    /**
     * Event senders use postValue, so events can be sent from any thread.
     */
    val events = SingleLiveEvent<Event>()

    /**
     * resourceProvider is only a constructor parameter, but this lambda captures it, so the format
     * string is fetched again on each player change.
     */
    val playerTitle = Transformations.map(playerRepository.currentPlayerLiveData) {
        NameFormatter.fullName(it, resourceProvider.getFormattedString(R.string.name_format))
    }

    /**
     * A null player, a null position or any unlisted position shows the not-set label.
     */
    val positionLabel = Transformations.map(playerRepository.currentPlayerLiveData) {
        val stringRes = when (it?.playerPosition) {
            PlayerPosition.GK -> R.string.player_position_goalkeeper
            PlayerPosition.LB -> R.string.player_position_defence_left
            PlayerPosition.RB -> R.string.player_position_defence_right
            PlayerPosition.DML -> R.string.player_position_defensive_midfield_left
            PlayerPosition.DMR -> R.string.player_position_defensive_mildfield_right
            PlayerPosition.ML -> R.string.player_position_midfield_left
            PlayerPosition.RM -> R.string.player_position_midfield_right
            PlayerPosition.AML -> R.string.player_position_attacking_midfield_left
            PlayerPosition.AMR -> R.string.player_position_attacking_midfield_right
            PlayerPosition.CF -> R.string.player_position_centerforward
            PlayerPosition.AMCL -> R.string.player_position_attacking_midfield_central_left
            PlayerPosition.DMCL -> R.string.player_position_defensive_mildfield_central_left
            PlayerPosition.AMCR -> R.string.player_position_attacking_midfield_central_right
            PlayerPosition.DMCR -> R.string.player_position_defensive_mildfield_central_right
            else -> R.string.player_position_not_set
        }
        uiUtilsImpl.getString(stringRes)
    }

    /**
     * These map the current player through the shared PlayerFieldMapper and CountryMapper
     * instances, and each yields null when the player or its field is null.
     */
    val thumbnail = Transformations.map(playerRepository.currentPlayerLiveData, PlayerFieldMapper.THUMBNAIL)
    val scoreText = Transformations.map(playerRepository.currentPlayerLiveData, PlayerFieldMapper.SCORE)
    val country = Transformations.map(playerRepository.currentPlayerLiveData, CountryMapper)

    /**
     * Passed straight through from the repository without mapping.
     */
    val performances = playerRepository.playerPerformancesLiveData

    init {
        // mapped, but the result is not kept
        Transformations.map(playerRepository.currentPlayerLiveData, PlayerFieldMapper.PLAYER_SCORE)
    }

    val clubLogo = Transformations.map(playerRepository.currentPlayerLiveData, PlayerFieldMapper.CLUB_LOGO)

    /**
     * Reads the current player once per call instead of observing it; only GIRL gets the girl
     * icon, so a null player or gender falls back to the boy icon.
     */
    fun getGenderIcon(): Drawable? {
        return when (playerRepository.getCurrentPlayer()?.gender) {
            Gender.GIRL -> uiUtilsImpl.getDrawableByName("ic_user_girl")
            else -> uiUtilsImpl.getDrawableByName("ic_user_boy")
        }
    }

    /**
     * Uses postValue, so observers receive the event on the main thread after it is dispatched
     * there.
     */
    fun showPlayerScorePopup() {
        events.postValue(Event.ShowPlayerScorePopup())
    }

    init {
        // The four refreshes run one after another in a single coroutine on the IO dispatcher, so
        // an exception in one skips the rest; viewModelScope cancels the job when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.updatePlayerPerformance()
            playerRepository.updatePlayer()
            withContext(Dispatchers.IO) {
                segmentsRepository.updateSegmentScore()
            }
            playerRepository.updatePlayerBadges()
        }
    }
}
