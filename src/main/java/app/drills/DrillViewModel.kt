/*
 * Holds the state of one drill session for all drill screens. That state is the drill looked up
 * once at construction, an optional trainee that overrides the current player, the last location
 * fix and stadium id, and the video item to upload. drillNameData and playerData are derived
 * LiveData that recompute when drillData, traineeData or the repository's current player change.
 * Stadium lookup, team refresh and upload run as coroutines in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package app.drills

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationManager
import app.analytics.EventLogger
import app.play.playform.data2.SharedpreferencesRepository as PreferencesRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.database.models.VideoItemEntity
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.common.CombinedLiveData
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.Trainee
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class DrillViewModel(
    val drillId:Int,
    val tournamentId:Int,
    private val videoRepository: VideoRepository,
    private val playerRepository: PlayerRepository,
    val metaDataRepository: MetaDataRepository,
    val sharedpreferencesRepository: PreferencesRepository,
    private val analyticsManager: EventLogger,
    private val challangeUtil: ScoreFormatter,
    private val locationManager: LocationManager
): ViewModel() {

    var drillVersion:DrillVersion? = null

    var videoItem: VideoItemEntity? = null

    var stadiumId:Int? = null

    var location:Location? = null

    /**
     * Falls back to -1 while no drill version has been set.
     */
    val drillVersionId: Int
        get() = drillVersion?.id ?: -1

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    sealed class NavigationEvent{
        data class OnSetupNavigation(val skipOpeningPage:Boolean):NavigationEvent()
    }

    val drillVersionData = MutableLiveData<DrillVersion>()

    val drillData = MutableLiveData<Drill>()

    val traineeData: MutableLiveData<Trainee?> = MutableLiveData()
    val drillNameData: LiveData<String?> = Transformations.map(drillData) {
        challangeUtil.getDrillName(it)
    }
    // the trainee, when set, takes precedence over the current player
    val playerData: LiveData<Player?> = Transformations.map(CombinedLiveData(playerRepository.currentPlayerLiveData, traineeData)) { (player, trainee) ->
        trainee?.toPlayer() ?: player
    }

    /**
     * Read once when the ViewModel is created; changes made here are not written back by this
     * class.
     */
    var maskPosition = sharedpreferencesRepository.getLastMaskPosition()

    init {
        AppLogger.info("DrillViewModel","DrillViewModel: created new, drillId: $drillId, tournamentId:$tournamentId")
        // Uses setValue, so the ViewModel must be built on the main thread; a drill id that
        // findDrillById cannot resolve makes drillNameData map that result too.
        drillData.value = metaDataRepository.findDrillById(drillId)
    }

    /**
     * Suspends until a single location fix arrives; without one the stadium is cleared, otherwise
     * the stadium at that latitude and longitude is looked up and its id stored, or null if none
     * is found.
     */
    suspend fun updateStadium(activity: Activity){
        location = locationManager.requestSingleLocation(activity, true)
        if (location == null){
            stadiumId = null
        } else {
            val myLocation = location!!
            val myStadiumId = playerRepository.getStadium(myLocation.latitude, myLocation.longitude)
            stadiumId = myStadiumId?.id
        }
    }

    /**
     * Clears the trainee, so the next recording is again for the current player.
     */
    fun reset() {
        // postValue lets this run from any thread; the null reaches observers later on the main
        // thread, and playerData then shows the current player.
        traineeData.postValue(null)
    }

    fun refreshTeams() {
        viewModelScope.launch {
            playerRepository.updateCoachTeam(drillId)
        }
    }

    fun uploadVideo(){
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing while videoItem is null; otherwise it stamps the item with the current
            // time in milliseconds just before queueing it.
            videoItem?.let {
                it.createdAt = Calendar.getInstance().timeInMillis
                videoRepository.enqueueUpload(it)
            }
        }
    }

    fun startSetupNavigationPreparations(activity: Activity) {
        // Starts the lookup without waiting, so location and stadiumId keep their previous values
        // until the coroutine finishes.
        viewModelScope.launch {
            updateStadium(activity)
        }
    }
}
