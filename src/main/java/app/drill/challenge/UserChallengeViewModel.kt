/*
 * Drives the screen for creating a drill challenge. With no challengeId it offers only free drills
 * to pick from; with one it hands loading to LoadDrillCoroutine on the IO dispatcher. The loading
 * and challengeState LiveData feed several MediatorLiveData flags and the screen title, and each
 * is recomputed when either source changes. createChallenge asks the tournament repository for a
 * new tournament; on success it moves the state to CREATED and exposes the chosen drill, and on
 * failure it posts an error Notification. One-off results such as dialogs, messages and video
 * links go out through SingleLiveEvent.
 */
package app.drill.challenge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.ifNotNullElse
import app.play.playform.R
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.features.tournamentNew.userchallenge.UserChallengeState
import app.play.playform.models.Tournament
import app.play.playform.models.v2.AccessLevel
import app.play.playform.models.v2.Drill
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.views.custom_views.DialogType
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dialog content given as string resource ids, either of which may be null, plus the dialog type.
 */
data class Notification(
    val title: Int?,
    val message: Int?,
    val type: DialogType
)

class UserChallengeViewModel(
    var challengeId: String?,
    val resources: ResourceProvider,
    val metaDataRepository: MetaDataRepository,
    val tournamentRepository: TournamentRepository,
    val challengeUtils: ScoreFormatter,
    val userRepository: PlayerRepository,
    val analyticsManager: EventLogger,
    val videoRepository: VideoRepository
) : ViewModel() {
    val drills = MutableLiveData<List<Drill>?>()
    val drillItem = MutableLiveData<DrillItemViewModel?>()
    val dialog = SingleLiveEvent<Notification?>()
    val message = SingleLiveEvent<String?>()
    var tournament: Tournament? = null
    val instructionalVideo = SingleLiveEvent<String?>()

    val challengeState = MutableLiveData<UserChallengeState>()
    /**
     * Starts true, so the action flags below read false until loading ends.
     */
    val loading = MutableLiveData<Boolean>(true)

    /**
     * Every flag is false while loading; this one is true only in PICK_FROM_LIST. Each source
     * reads the other's current value, so the flag follows whichever changed last, and an unset
     * loading counts as loading.
     */
    val canPickDrill: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) { isLoading ->
            postValue(!isLoading && challengeState.value == UserChallengeState.PICK_FROM_LIST)
        }
        addSource(challengeState) { state ->
            postValue(!(loading.value ?: true) && state == UserChallengeState.PICK_FROM_LIST)
        }
    }

    /**
     * True once loaded in any state except CREATED. An unset state also counts as not CREATED, so
     * loading false with no state yet gives true.
     */
    val canCreate: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) { isLoading ->
            postValue(!isLoading && challengeState.value != UserChallengeState.CREATED)
        }
        addSource(challengeState) { state ->
            postValue(!(loading.value ?: true) && state != UserChallengeState.CREATED)
        }
    }

    /**
     * The opposite of canCreate once loaded: true only when loading is false and the state is
     * CREATED.
     */
    val canStart: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) { isLoading ->
            postValue(!isLoading && challengeState.value == UserChallengeState.CREATED)
        }
        addSource(challengeState) { state ->
            postValue(!(loading.value ?: true) && state == UserChallengeState.CREATED)
        }
    }

    /**
     * True when loaded and not in PICK_FROM_LIST. As with canCreate, an unset state makes this
     * true once loading ends.
     */
    val showFreeLabel: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) { isLoading ->
            postValue(!isLoading && challengeState.value != UserChallengeState.PICK_FROM_LIST)
        }
        addSource(challengeState) { state ->
            postValue(!(loading.value ?: true) && state != UserChallengeState.PICK_FROM_LIST)
        }
    }

    /**
     * Only the state drives the title: CREATED gets the created title, and any other state gets
     * the create title.
     */
    val screenTitle = MediatorLiveData<String>().apply {
        addSource(challengeState) { state ->
            val titleResId = when (state) {
                UserChallengeState.CREATED -> R.string.challenge_created_title
                else -> R.string.create_challenge_title
            }
            postValue(resources.getFormattedString(titleResId))
        }
    }

    val navigateBack = SingleLiveEvent<Unit>()
    val navigateHome = SingleLiveEvent<Unit>()

    /**
     * Posts the first version's instructional video. A drill with no versions, or whose first
     * version has no video, posts nothing.
     */
    val onDrillSelected: (Drill) -> Unit = { drill ->
        metaDataRepository.getDrillVersionsForDrill(drill.id)
            .firstOrNull()
            ?.let {
                it.instructionalVideo?.let { instructionalVideo.postValue(it) }
            }
    }

    init {
        // Copied into a local so the null check holds for the smart cast. id.toInt() throws a
        // NumberFormatException inside the coroutine for a non-numeric id.
        val id = challengeId
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) { LoadDrillCoroutine(this, this@UserChallengeViewModel, id.toInt()).run() }
        } else {
            // Without an id, the values are posted straight from init. Only FREE drills are
            // offered, and a null drill list leaves drills unset.
            challengeState.postValue(UserChallengeState.PICK_FROM_LIST)
            metaDataRepository.getDrills()
                ?.let {
                    it.filter { it.accessLevel == AccessLevel.FREE }
                        .let {
                            drills.postValue(it)
                        }
                }
            loading.postValue(false)
        }
    }

    fun createChallenge(drill: Drill) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted first so every action flag turns false while the request runs.
            loading.postValue(true)

            // Formats the current time with milliseconds and a numeric zone offset; the result is
            // sent as imageUrl.
            val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            val date = Date()
            val startDateTime = dateTime.format(date)
            // A drill id is sent only when there is no challengeId. Otherwise challengeId goes as
            // videoId and drillId is null.
            val drillId = if (challengeId == null) drill.id.toString() else null
            val tournamentName = resources.getFormattedString(R.string.tourney_pve_challenge_name)
            resources.getFormattedString(R.string.tourney_pve_challenge_tagline,
                userRepository.currentPlayerLiveData.value?.firstName ?: run {
                    dialog.postValue(Notification(R.string.error_creating_challenge, null, DialogType.ERROR))
                    loading.postValue(false)

                    return@launch
                },
                challengeUtils.getDrillName(drill))
                .let { tournamentTagline ->
                    tournament = tournamentRepository.createTournament(videoId = challengeId, imageUrl = startDateTime, drillId = drillId, description = tournamentTagline, name = tournamentName)
                }

            // tournament now holds this call's result, and a null result takes the error branch.
            tournament.ifNotNullElse({
                challengeState.postValue(UserChallengeState.CREATED)
                drillItem.postValue(DrillItemViewModel(drill))
                message.postValue(resources.getFormattedString(R.string.challenge_created, it.id))
            }, {
                dialog.postValue(Notification(R.string.error_creating_challenge, null, DialogType.ERROR))
            })

            // Reached after both branches, so the flags return after success or failure.
            loading.postValue(false)
        }
    }
}
