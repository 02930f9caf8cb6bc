/*
 * Runs the drill-recording screen. A once-a-second countdown beeps, starts video recording at 1
 * and shows the go text at 0. A 100 ms timer then counts remainingMillis down and asks for
 * recording to stop once it drops below zero. Both loops share one main-looper handler, which
 * onCleared empties. The screen is driven by LiveData: text and timer values, sound effects,
 * start/stop recording commands and UI events.
 */
package app.drills.execute

import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.location.LocationManager
import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.models.VideoMeta
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.RecordingResolution
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.ActiveCountLiveData
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

class ExecuteDrillViewModel(
    val drillViewModel: DrillViewModel,
    val tournamentRepository: TournamentRepository,
    val playerRepository: PlayerRepository,
    val videoRepository: VideoRepository,
    val locationManager: LocationManager,
    val analyticsManager: EventLogger,
    val uiUtilsImpl: UiUtilsImpl,
    challangeUtil: ScoreFormatter,
    val realTimeSdkHelper: RealTimeSdkHelper
) : ViewModel() {

    val recordingResolution = RecordingResolution.RESOLUTION_720P
    var picturePath: String? = null
    var remainingMillis: Long = 0 // ms left
    /**
     * Grows by 100 with each timer tick and is not reset in this class.
     */
    var elapsedMillis: Long = 0
    var recordingState: Int = 2

    /**
     * Every countdown step and timer tick is posted here, so both run on the main thread and
     * onCleared can cancel them together.
     */
    var handler = Handler(Looper.getMainLooper())

    val tournamentLive = tournamentRepository.tournamentDao.getById(drillViewModel.tournamentId)
    val drillVersion: DrillVersion? = drillViewModel.drillVersion
    val drillVersionLive: LiveData<DrillVersion> = drillViewModel.drillVersionData
    val drillName = drillViewModel.drillNameData
    val drillId = drillViewModel.tournamentId

    val traineeIds: LiveData<List<Int>> = MutableLiveData(listOf<Int>(3, 10, 15))
    val traineeListEnabled = MutableLiveData(false)

    /**
     * False when there is no current player as well as for players who are not coaches.
     */
    val isCoach: LiveData<Boolean> =
        Transformations.map(playerRepository.currentPlayerLiveData) { player -> player != null && player.isCoach }

    val countdownValue = MutableLiveData(3)
    val maskPosition = MutableLiveData(drillViewModel.maskPosition)

    val countdownText = MutableLiveData<String?>()

    val isLoading = MutableLiveData(true)

    val sideEffects = SingleLiveEvent<SideEffect>()
    val recordingCommands = SingleLiveEvent<RecordingCommand>()

    val player = drillViewModel.playerData

    val uiEvents = SingleLiveEvent<UiEvent>()

    val helper = ActiveCountLiveData()
    val playerName: LiveData<String> = Transformations.map(player) { NameFormatter.fullName(it, "") }

    val videoMeta: VideoMeta =
        VideoMeta()

    val timerMillis = MutableLiveData<Long>()

    /**
     * Seeds timerMillis with remainingMillis, which is 0 at construction, so that startCountdown
     * finds a value and launches the timer.
     */
    init {
        timerMillis.postValue(remainingMillis)
    }

    /**
     * Timer loop: each run subtracts 100 ms, publishes the remainder and re-posts itself. Starting
     * from 300, the runs post 200, 100, 0 and -100. The fourth run sends StopRecordingVideo about
     * 400 ms after start.
     */
    val countdownTask = object : Runnable {
        override fun run() {
            remainingMillis -= 100
            elapsedMillis += 100
            timerMillis.postValue(remainingMillis)

            // Once remainingMillis falls below zero the stop command is posted once and the task
            // is not rescheduled.
            if (remainingMillis < 0) {
                recordingCommands.postValue(RecordingCommand.StopRecordingVideo())
                return
            }

            handler.postDelayed(this, 100)
        }
    }


    override fun onCleared() {
        // A null token removes every pending runnable, so queued countdown steps and timer ticks
        // cannot run after the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Posts ShowTraineeList only while traineeListEnabled is not true. startCountdown sets it true
     * at the go step, and after that clicks are only logged.
     */
    fun openTraineeList() {
        AppLogger.debug("ExecuteDrillViewModel",
            "openTraineeList(), clicked")
        if (traineeListEnabled.value == true) {
            return
        }

        uiEvents.postValue(UiEvent.ShowTraineeList(true))
    }

    // Ticks once a second: recording starts at 1, the drill timer starts at 0, below 0 the countdown ends
    fun startCountdown(value: Int) {
        isLoading.postValue(false)

        // Branch order matters: 1 is caught before the 1..3 branch, so it also starts recording.
        // Tracing startCountdown(5): 5 and 4 show text only, 3 and 2 add a beep, 1 adds
        // StartRecordingVideo, 0 shows go, and -1 clears the text and ends the chain.
        if (value == 1) {
            countdownText.postValue(value.toString())
            sideEffects.postValue(SideEffect.PlaySound(true))

            recordingCommands.postValue(RecordingCommand.StartRecordingVideo())

        } else if (value == 0) {
            countdownText.postValue(uiUtilsImpl.getString(R.string.txt_go))
            sideEffects.postValue(SideEffect.PlaySound(false))
            traineeListEnabled.postValue(true)
            isLoading.postValue(false)
            // The timer starts only if timerMillis already holds a value, which it gets once the
            // init block's postValue has been delivered on the main thread.
            if (timerMillis.value != null) {
                handler.post(countdownTask)
            }

        } else if (value > 3)
        {
            countdownText.postValue(value.toString())
        } else if (value in 1..3) {
            countdownText.postValue(value.toString())
            sideEffects.postValue(SideEffect.PlaySound(true))

        } else {
            // Values below zero end the chain: the text is cleared and no next step is scheduled.
            countdownText.postValue(null)
            return
        }

        handler.postDelayed({ startCountdown(value - 1) }, 1_000)


    }

    fun updateVideoMeta(current_frame_rate: String?, video_height: Int?, video_width: Int?) {
        // Frame rate is always overwritten, even with null, while a null height or width keeps the
        // previous value.
        videoMeta.apply {
            this.current_frame_rate = current_frame_rate
            this.video_height = video_height ?: this.video_height
            this.video_width = video_width ?: this.video_width
        }
        val recordingSize = if (video_height != null && video_width != null) {
            Size(
                video_width,
                video_height
            )
        } else {
            null
        }
    }

    /**
     * PlaySound.beep is true on the 3, 2 and 1 steps and false on the go step.
     */
    sealed class SideEffect {
        data class PlaySound(val beep: Boolean) : SideEffect()
        data class CaptureScreen(val any: Any? = null) : SideEffect()
        data class ShowHelpDialog(val drillVersionId: Int) : SideEffect()
        data class ShowChallengeVideoInstructionDialog(val challengeInstructionVideo: String) : SideEffect()
        data class RecordingActive(val active: Boolean) : SideEffect()
    }

    /**
     * StartRecordingVideo is posted at countdown 1, and StopRecordingVideo when the timer drops
     * below zero.
     */
    sealed class RecordingCommand {
        data class StartRecordingVideo(val any: Any? = null) : RecordingCommand()
        data class StopRecordingVideo(val any: Any? = null) : RecordingCommand()
    }

    sealed class UiEvent {
        data class ShowDrillDone(val any: Any? = null) : UiEvent()
        data class ShowDrillStopped(val any: Any? = null) : UiEvent()
        data class ShowTraineeList(val show: Boolean) : UiEvent()
        data class ShowCompleteUserInfo(val any: Any? = null) : UiEvent()
        data class ShowDrillDoneForCoach(val any: Any? = null) : UiEvent()
        data class ShowDrillDoneRealTime(val any: Any? = null) : UiEvent()
        data class OnCloseClicked(val any: Any? = null) : UiEvent()
        data class OnFreeSpaceClick(val any: Any? = null) : UiEvent()
        data class OnBackClicked(val any: Any? = null) : UiEvent()
    }
}
