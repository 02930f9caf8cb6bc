/*
 * Drives a practice recording screen: a per-second countdown with beeps starts the camera, then a
 * 200 ms timer counts down the recording time and stops it once it runs out. Events, actions and
 * camera commands reach the screen through single-shot live events. When a recording ends,
 * saveVideo checks its length, marks the plan drill or the practice done, builds a video entity
 * for the player and hands it to SaveVideoRunnable two seconds later. Timer state sits in plain
 * fields that the main-looper handler callbacks read and change.
 */
package app.practice.navigation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.data2.ActivePlanLoaderCoroutine
import app.play.playform.data2.SharedpreferencesRepository as PreferencesRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.data2.markPracticeDone
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.features.drills.drillExecute.MaskPosistion
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.VideoMeta
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.TrainingPlan
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

class PracticeRecordViewModel(
	val practiceId: Int,
	val drillVersionId: Int,
	val isAutoStart: Boolean,
	val metaDataRepository: MetaDataRepository,
	val workoutsRepository: WorkoutsRepository,
	val playerRepository: PlayerRepository,
	val videoRepository: VideoRepository,
	val sharedpreferencesRepository: PreferencesRepository,
	val analyticsManager: EventLogger,
	val uiUtilsImpl: UiUtilsImpl,
	val challangeUtil: ScoreFormatter
) :
	ViewModel() {

	/**
	 * Decides in stopRecording between asking the camera to stop and reporting the drill as
	 * stopped; saveVideo resets it to false.
	 */
	var stopRequested = false
	/**
	 * Lowered by tickIntervalMillis on each tick, for example 1000 gives readings of 800, 600,
	 * 400, 200, 0 and -200, so the stop comes on the sixth tick, about 1.2 s in.
	 */
	var remainingMillis = 0L
	val twoSecondsMillis = TimeUnit.SECONDS.toMillis(2)
	/**
	 * Grows on every tick; saveVideo compares it with minimumSeconds to decide whether the
	 * recording is long enough to keep.
	 */
	var elapsedMillis = 0L
	var pendingCount = 0
	var currentDrillVersion: DrillVersion? = null
	var drillId: Int = -1
	var stadiumTypeId: Int = -1
	var maxRecordingTimeMs: Int = 0

	/**
	 * -1 means no offset was set.
	 */
	var videoStartOffset: Int = -1
	/**
	 * Uses the same -1 meaning as videoStartOffset.
	 */
	var videoEndOffset: Int = -1

	val videoMeta: VideoMeta = VideoMeta()
	/**
	 * Read once at construction; saveVideo builds a video entity only when this is non-null.
	 */
	val player: Player? = playerRepository.getCurrentPlayer()
	/**
	 * Shortest recording in seconds that saveVideo keeps; 2 means elapsedMillis must reach 2000.
	 */
	var minimumSeconds = 2

	val isLoading = MutableLiveData<Boolean>(true)
	val isSaving: MutableLiveData<Boolean> = MutableLiveData(false)

	val selectedTimer = MutableLiveData<Int>(3)
	val timerOptions: LiveData<List<Int>> =
		MutableLiveData(listOf(3, 10, 15))

	/**
	 * Starts from the mask position last stored in preferences, and maskPositionLive begins with
	 * the same value.
	 */
	var maskPosition =
		sharedpreferencesRepository.getLastMaskPosition()
	val maskPositionLive = MutableLiveData<MaskPosistion?>(maskPosition)


	sealed class ViewEvent {
		data class ShowDrillStopped(val any: Any? = null) : ViewEvent()
		data class OnRecordingComplete(val videoFile: String, val isTrainingPlan: Boolean) : ViewEvent()
		data class ShowCompleteUserInfo(val videoItemEntity: VideoItemEntity,val isTrainingPlan: Boolean) :
			ViewEvent()
	}

	/**
	 * Posted through actions; PlaySound(true) marks the countdown and camera-start beeps,
	 * PlaySound(false) the go signal and the save.
	 */
	sealed class ViewAction {
		data class FlipCamera(val any: Any? = null) : ViewAction()
		data class ShowHelpDialog(val drillVersionId: Int) : ViewAction()
		data class ShowChallengeVideoInstructionDialog(val challengeInstructionVideo: String) : ViewAction()
		data class PlaySound(val beep: Boolean) : ViewAction()
	}

	/**
	 * Extends ViewAction so it can travel on the same actions stream.
	 */
	sealed class NavigationAction : ViewAction() {
		data class Finalize(val any: Any? = null) : NavigationAction()
	}

	sealed class CameraCommand {
		data class OpenCamera(val any: Any? = null) : CameraCommand()
		data class StartRecordingVideo(val any: Any? = null) : CameraCommand()
		data class StopRecordingVideo(val any: Any? = null) : CameraCommand()
	}

	val viewEvents = SingleLiveEvent<ViewEvent>()
	/**
	 * Step for the recording timer and its counters; the countdown itself steps every 1000 ms.
	 */
	val tickIntervalMillis = 200L
	val countdownSeconds = MutableLiveData<Int?>()
	/**
	 * Null and negatives give an empty label, 0 gives the go string and positives their digits, so
	 * 3 becomes "3".
	 */
	val countdownText: LiveData<String> = Transformations.map(countdownSeconds) {
		when (it) {
			null -> ""
			0 -> uiUtilsImpl.getString(R.string.go)
			else -> if (it > 0) "$it" else ""
		}
	}

	/**
	 * True whenever countdownText has characters, so the label hides once startCountdown posts
	 * null.
	 */
	val isCountdownTextVisible: LiveData<Boolean> = Transformations.map(countdownText,
		NonEmptyStringMapper<String, Boolean>()
	)

	/**
	 * Null gives grey5, values above 3 give grey1, and 3 or below, including 0, give red.
	 */
	val countdownColor: LiveData<Int> = Transformations.map(countdownSeconds) {
		when {
			it == null -> { uiUtilsImpl.getColorCompat(R.color.grey5) }
			it > 3 -> { uiUtilsImpl.getColorCompat(R.color.grey1) }
			it <= 3 -> { uiUtilsImpl.getColorCompat(R.color.red) }
			else -> uiUtilsImpl.getColorCompat(R.color.grey5)
		}
	}

	val commands = SingleLiveEvent<CameraCommand>()
	val actions = SingleLiveEvent<ViewAction>()

	var drillVersion = MutableLiveData<DrillVersion>()
	val practice = MutableLiveData<Practice>()
	val drill = MutableLiveData<Drill>()
	val readyToRecord = MutableLiveData<Boolean>()
	val timeLeftMillis = MutableLiveData<Long>()
	val statusMessage = MutableLiveData<String>()

	/**
	 * Bound to the main looper, so ticks and countdown steps run on the UI thread.
	 */
	var handler = Handler(Looper.getMainLooper())
	val tickRunnable = object : Runnable {
		override fun run() {
			remainingMillis -= tickIntervalMillis
			elapsedMillis += tickIntervalMillis
			timeLeftMillis.postValue(remainingMillis)

			// Stops only below zero, so the zero reading is still posted before one more tick ends
			// the recording.
			if (remainingMillis < 0) {
				stopRecording()
			} else {
				handler.postDelayed(this, tickIntervalMillis)
			}
		}
	}

	/**
	 * Reschedules itself every second with seconds - 1; from 3, steps 3 and 2 beep, 1 beeps and
	 * starts the camera, 0 plays the go sound and starts the tick timer, and -1 clears the
	 * countdown and ends the chain.
	 */
	fun startCountdown(seconds: Int) {
		// Hides the loading state as soon as any countdown step runs.
		isLoading.postValue(false)
		when (seconds) {
			// Start recording
			1 -> {
				countdownSeconds.postValue(seconds)
				actions.postValue(ViewAction.PlaySound(true))
				commands.postValue(CameraCommand.StartRecordingVideo())

				// Chooses the coach or player event from the isCoach flag, read fresh from the
				// repository.
				analyticsManager.trackProgress(
					if (playerRepository.getCurrentPlayer()?.isCoach == true)
						"Drill_Start_CoachRecord"
					else "Drill_Start_Record",
					drillId,
					currentDrillVersion?.stadiumTypeId,
					null
				)
			}

			// Start the recording timer
			0 -> {
				countdownSeconds.postValue(seconds)
				actions.postValue(ViewAction.PlaySound(false))
				// The recording timer begins one tick after this step, a second after the camera
				// start command.
				handler.postDelayed(tickRunnable, tickIntervalMillis)
			}

			// Countdown before recording
			in 4..Int.MAX_VALUE -> countdownSeconds.postValue(seconds)

			// Beep on the last seconds of the countdown
			in 2..3 -> {
				countdownSeconds.postValue(seconds)
				actions.postValue(ViewAction.PlaySound(true))
			}

			// Countdown finished
			else -> {
				// Negative seconds land here; returning skips the reschedule below, ending the
				// chain.
				countdownSeconds.postValue(null)
				return
			}
		}
		handler.postDelayed({ startCountdown(seconds - 1) }, 1000)
	}

	fun stopRecording() {
		// A null token clears every pending callback on the handler, including countdown steps and
		// a waiting SaveVideoRunnable.
		handler.removeCallbacksAndMessages(null)
		if (stopRequested) {
			commands.postValue(CameraCommand.StopRecordingVideo())
		} else {
			viewEvents.postValue(ViewEvent.ShowDrillStopped())
		}
	}

	fun saveVideo(videoFile: String?) {
		stopRequested = false
		// A missing or empty file, or under minimumSeconds of ticks such as 1800 ms against 2000,
		// counts as a stopped drill instead of a save.
		if (videoFile.isNullOrEmpty() ||
			elapsedMillis < TimeUnit.SECONDS.toMillis(minimumSeconds.toLong())
		) {
			viewEvents.postValue(ViewEvent.ShowDrillStopped())
			return
		}

		viewModelScope.launch {
			// The plan loads on the IO dispatcher; one that exists and is not completed makes this
			// a training-plan recording.
			val plan: TrainingPlan? = withContext(Dispatchers.IO) {
				ActivePlanLoaderCoroutine(sharedpreferencesRepository).load()
			}
			val isTrainingPlan = (plan != null && !plan.isCompleted)

			if (isTrainingPlan) {
				// Marking done runs in its own coroutine, so saving goes on without waiting for
				// it.
				viewModelScope.launch {
					markDrillDone()
				}
			} else {
				// The practice is marked done only when one has been loaded into the practice live
				// data.
				practice.value?.let {
					viewModelScope.launch {
						markPracticeDone(it)
					}
				}
			}

			isSaving.postValue(true)
			actions.postValue(ViewAction.PlaySound(false))

			// Without a player no entity is built and completion is reported straight away; a
			// missing drill version is stored as id -1.
			val videoItem = player?.let {
				videoRepository.createVideoItemEntity(
					videoFile,
					null,
					currentDrillVersion?.id ?: -1,
					stadiumTypeId,
					-1,
					null,
					videoMeta.fov_horizontal,
					videoMeta.fov_vertical,
					videoMeta.pitch,
					videoMeta.focal_length,
					videoMeta.phone_model,
					videoMeta.video_width,
					videoMeta.video_height,
					it,
					null,
					null,
					Date()
				)
			}

			if (videoItem == null) {
				viewEvents.postValue(ViewEvent.OnRecordingComplete(videoFile, isTrainingPlan))
			} else {
				// Finish the saved video after a short delay
				handler.postDelayed(
					SaveVideoRunnable(
						viewModel = this@PracticeRecordViewModel,
						videoItem = videoItem,
						isTrainingPlan = isTrainingPlan,
						videoFile = videoFile
					),
					2000L
				)
			}
		}
	}

	private suspend fun markPracticeDone(practice: Practice) {
		// Runs the repository update on the IO dispatcher.
		withContext(Dispatchers.IO) { workoutsRepository.markPracticeDone(practice) }
	}

	private suspend fun markDrillDone() {
		// Hands this view model to MarkDrillDoneCoroutine, run in the view model scope.
		MarkDrillDoneCoroutine(this).invoke(viewModelScope)
	}
}
