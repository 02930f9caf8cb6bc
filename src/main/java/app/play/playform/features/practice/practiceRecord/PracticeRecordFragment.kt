/*
 * Runs a drill practice recording screen. A ViewModel built from the navigation arguments drives
 * the screen through LiveData streams, and the fragment turns those into navigation, sounds,
 * dialogs and camera commands. An OpenCamera command builds a CameraView in the camera container,
 * with an ImageView mask drawn over it. A start command records into the cache directory. When
 * recording starts, the camera listener drops the mask, registers thirteen sensors and copies
 * frame rate and video size into the ViewModel's videoMeta, which sensor readings then keep
 * updating. onPause tears down the camera and the sensors, so each resume needs a fresh OpenCamera
 * command before recording can happen again.
 */
package app.play.playform.features.practice.practiceRecord

import android.media.MediaPlayer
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.databinding.DrillExecuteBinding4
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.base.BaseFragment
import app.play.playform.features.drills.drillExecute.MaskPosistion
import app.play.playform.features.video_player.PlayVideoActivity
import app.analytics.EventLogger.AppUtils
import app.play.playform.models.v2.CameraFacingMode
import app.practice.navigation.PracticeRecordFragmentArgs
import app.practice.navigation.PracticeRecordViewModel
import app.practice.navigation.RefreshPracticeCoroutine
import app.practice.navigation.ToPracticeCompleteUserInfoDirections
import app.practice.navigation.ToPracticeDoneDirections
import app.practice.navigation.ToPracticeStoppedDirections
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.controls.VideoCodec
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker
import com.otaliastudios.cameraview.overlay.OverlayLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.Calendar

class PracticeRecordFragment : BaseFragment(R.layout.fragment_practice_record) {

    /**
     * Back presses pop the back stack through the helper rather than falling through to the base
     * fragment's handling.
     */
    override fun onBackPressed() {
        safePopBackStack()
    }

    /**
     * Resolved lazily through Koin on first use; showMask uses it to turn the drill version and a
     * mask position into a drawable.
     */
    private val drawableProviderLazy: Lazy<ScoreFormatter> = inject<ScoreFormatter>()

    /**
     * Handed to the data binding as its preferences in onViewCreated.
     */
    private val sensorDataLazy: Lazy<UiUtilsImpl> = inject<UiUtilsImpl>()

    private val navArgsLazy = navArgs<PracticeRecordFragmentArgs>()
    private fun PracticeRecordFragment.getNavArgs(): PracticeRecordFragmentArgs =
        navArgsLazy.value

    /**
     * Koin passes the three navigation values to the ViewModel in this order: practiceId,
     * drillVersionId, isAutoStart. Reading them needs the fragment's arguments, so the ViewModel
     * can only be created once they are attached.
     */
    private val viewModelLazy: Lazy<PracticeRecordViewModel> = viewModel<PracticeRecordViewModel> {
        parametersOf(
            getNavArgs().practiceId,
            getNavArgs().drillVersionId,
            getNavArgs().isAutoStart
        )
    }

    private val viewModel by viewModelLazy

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Declared on the companion as an extension, so it can reach the fragment's private
         * sensorListener. It removes that one listener from every sensor it was registered for.
         */
        private fun PracticeRecordFragment.unregisterSensors() {
            (context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                .unregisterListener(sensorListener)
        }
    }

    /**
     * Assigned in onViewCreated; the observers and actions that touch it run only after that
     * point.
     */
    lateinit var binding: DrillExecuteBinding4

    /**
     * Non-null only between openCamera and the next onPause; every use goes through a safe call,
     * so commands that arrive without a camera are ignored.
     */
    var cameraView: CameraView? = null

    /**
     * The mask overlay. It is created with the camera and removed from it when recording starts,
     * so later showMask calls change a view that is no longer shown.
     */
    var backgroundView: ImageView? = null

    /**
     * A null position returns before any lookup, and a null drawable leaves the current background
     * unchanged. It also does nothing while backgroundView is null, which is why openCamera
     * repeats the call.
     */
    fun showMask(posistion: MaskPosistion?) {
        drawableProviderLazy.value.getDrillMask2(viewModel.drillVersion.value, posistion ?: return)?.let { drawable ->
            backgroundView?.background = drawable
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Landscape is locked again in onAttach, onCreate, onCreateView and here, so the lock is
        // set at each of these lifecycle steps.
        lockOrientationLandscape()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lockOrientationLandscape()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationLandscape()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lockOrientationLandscape()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Drops every pending message on the ViewModel's handler, so scheduled steps such as
        // countdown ticks cannot fire while paused.
        viewModel.handler.removeCallbacksAndMessages(null)
        viewModel.stopRequested = false
        // Posting null makes the countdown observer return early; this leaves the overlay text and
        // visibility as they were.
        viewModel.countdownSeconds.postValue(null)
        cameraView?.let { camera ->
            unregisterSensors()
            // The camera is closed and its listeners cleared before removal, and sensors are
            // unregistered directly here because the listener's own close callback may no longer
            // arrive.
            camera.close()
            camera.clearCameraListeners()
            requireView().findViewById<FrameLayout>(R.id.practiceRecordCameraContainer)
                .removeView(camera)
            // Clearing the reference means the next camera command does nothing until a new
            // OpenCamera builds a fresh view.
            cameraView = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the IO dispatcher in the ViewModel's scope, so the refresh is tied to the
        // ViewModel rather than to this view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RefreshPracticeCoroutine(viewModel).invoke(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DrillExecuteBinding4.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setPreferences(sensorDataLazy.value)
        // The mask can change before the camera exists; openCamera applies the latest value once
        // the overlay view is created.
        viewModel.maskPositionLive.observe(viewLifecycleOwner) { posistion ->
            showMask(posistion)
        }
        viewModel.viewEvents.observe(viewLifecycleOwner) { addChatEvent ->
            viewModel.onViewEvent(addChatEvent)
        }

        viewModel.actions.observe(viewLifecycleOwner) { addChatActions: PracticeRecordViewModel.ViewAction ->
            if (addChatActions is PracticeRecordViewModel.NavigationAction.Finalize) {
                safePopBackStack()
            }
            viewModel.onActionDispatch(addChatActions)
        }

        viewModel.commands.observe(viewLifecycleOwner) { addChatCommands: PracticeRecordViewModel.CameraCommand ->
            addChatCommands.role()
        }

        viewModel.countdownSeconds.observe(viewLifecycleOwner) { seconds ->
            if (seconds == null) {
                return@observe
            }
            binding.executeCountdownOverlay.isVisible = true
            binding.executeCountdownTimer.text = seconds.toString()
        }
    }

    /**
     * Every destination gets practiceId and drillVersionId from the receiving ViewModel and null
     * as its last argument; the recording and user-info routes also carry the event's file or
     * entity and training-plan flag.
     */
    private fun PracticeRecordViewModel.onViewEvent(event: PracticeRecordViewModel.ViewEvent) {
        when (event) {
            is PracticeRecordViewModel.ViewEvent.ShowDrillStopped -> AppUtils.safeNavigateToDirections(
                this@PracticeRecordFragment, ToPracticeStoppedDirections(practiceId, drillVersionId, null)
            )
            is PracticeRecordViewModel.ViewEvent.OnRecordingComplete -> AppUtils.safeNavigateToDirections(
                this@PracticeRecordFragment,
                ToPracticeDoneDirections(practiceId, drillVersionId, event.videoFile, event.isTrainingPlan, null)
            )
            is PracticeRecordViewModel.ViewEvent.ShowCompleteUserInfo -> AppUtils.safeNavigateToDirections(
                this@PracticeRecordFragment,
                ToPracticeCompleteUserInfoDirections(practiceId, drillVersionId, event.videoItemEntity, event.isTrainingPlan, null)
            )
        }
    }

    private fun PracticeRecordViewModel.onActionDispatch(action: PracticeRecordViewModel.ViewAction) {
        // PlaySound picks success_chime when beep is true and failure_chime otherwise; each player
        // releases itself when playback completes. Actions not listed here are ignored.
        when (action) {
            is PracticeRecordViewModel.ViewAction.PlaySound ->
                MediaPlayer.create(context, if (action.beep) R.raw.success_chime else R.raw.failure_chime)
                    .apply { setOnCompletionListener { it.release() } }.start()
            is PracticeRecordViewModel.ViewAction.FlipCamera -> cameraView?.toggleFacing()
            is PracticeRecordViewModel.ViewAction.ShowHelpDialog -> binding.instructionView.isVisible = true
            is PracticeRecordViewModel.ViewAction.ShowChallengeVideoInstructionDialog ->
                PlayVideoActivity.start(requireContext(), action.challengeInstructionVideo, true)
            else -> Unit
        }
    }

    /**
     * Opens the camera as the drill screen does, and records into the cache directory for at most
     * maxRecordingTimeMs.
     */
    private fun PracticeRecordViewModel.CameraCommand.role() {
        // The file is named after the current time in milliseconds, so a value of 1234 gives
        // "1234_video.mp4" in the app cache directory. Inside this extension, viewModel still
        // refers to the fragment's ViewModel.
        when (this) {
            is PracticeRecordViewModel.CameraCommand.OpenCamera -> openCamera()
            is PracticeRecordViewModel.CameraCommand.StartRecordingVideo -> cameraView?.takeVideo(
                File(requireContext().applicationContext.cacheDir, Calendar.getInstance().timeInMillis.toString() + "_video.mp4"),
                viewModel.maxRecordingTimeMs
            )
            is PracticeRecordViewModel.CameraCommand.StopRecordingVideo -> cameraView?.stopVideo()
        }
    }

    /**
     * Builds the camera from scratch on each OpenCamera: a VIDEO mode view with audio, flash, HDR
     * and sounds off, H.264 output and a GL surface preview.
     */
    private fun openCamera() {
        val container = requireView().findViewById<FrameLayout>(R.id.practiceRecordCameraContainer)
        cameraView = CameraView(requireContext()).apply {
            setEngine(Engine.CAMERA2)
            setExperimental(true)
            mode = Mode.VIDEO
            audio = Audio.OFF
            flash = Flash.OFF
            videoCodec = VideoCodec.H_264
            preview = Preview.GL_SURFACE
            hdr = Hdr.OFF
            playSounds = false
            isSoundEffectsEnabled = false
            whiteBalance = WhiteBalance.AUTO
            pictureMetering = true
            useDeviceOrientation = false
            // A null drill version or a null default camera both fall back to the front camera.
            facing = when (viewModel.drillVersion.value?.defaultCamera) {
                CameraFacingMode.BACK -> Facing.BACK
                CameraFacingMode.FRONT -> Facing.FRONT
                null -> Facing.FRONT
            }
            // The view does not ask for camera permission itself, so open relies on permission
            // already being granted.
            setRequestPermissions(false)
            setAutoFocusMarker(DefaultAutoFocusMarker())
        }
        backgroundView = ImageView(context).apply {
            // The overlay copies the container's layout width and height values and is flagged to
            // draw on the preview and on both kinds of snapshot.
            layoutParams = OverlayLayout.LayoutParams(container.layoutParams.width, container.layoutParams.height).apply {
                drawOnPreview = true
                drawOnPictureSnapshot = true
                drawOnVideoSnapshot = true
            }
        }
        cameraView?.addView(backgroundView)
        // Applies the mask that was posted before the overlay existed, because the observer's
        // earlier call found backgroundView null.
        showMask(viewModel.maskPositionLive.value)
        // Index 0 puts the camera beneath the container's other children.
        container.addView(cameraView, 0)
        // The listener is attached before open so that onCameraOpened, which records the frame
        // rate, is received.
        cameraView?.addCameraListener(PracticeCameraListener())
        cameraView?.open()
    }

    inner class PracticeCameraListener : CameraListener() {

        override fun onCameraError(exception: CameraException) {
            AppLogger.errorWithException("CameraListener", "onCameraError, ", exception)
        }

        /**
         * Set in onCameraOpened and read when recording starts; it stays empty if recording begins
         * without an open callback.
         */
        var frameRate: String = ""

        override fun onCameraOpened(options: CameraOptions) {
            // The mean of the preview range; toInt truncates rather than rounds, so 15 to 30 is stored as "22".
            frameRate = ((options.previewFrameRateMinValue + options.previewFrameRateMaxValue) / 2).toInt().toString()
        }

        override fun onCameraClosed() {
            unregisterSensors()
            AppLogger.debug("CameraListener", "onCameraClosed(), ")
        }

        override fun onVideoRecordingStart() {
            AppLogger.debug("CameraListener", "onVideoRecordingStart, ")
            // With the mask removed, it no longer appears over the preview or in the recorded
            // video.
            cameraView?.removeView(backgroundView)
            val sensorManager =
                context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager.apply {

                // Every registration below uses the same listener at the normal rate, and
                // sensorListener dispatches on sensor type. These are the same thirteen types that
                // its when branches handle.
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_GRAVITY),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_POSE_6DOF),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
                registerListener(
                    sensorListener,
                    getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }

            val videoFrameRate: String = frameRate
            val cameraHeight = cameraView?.videoSize?.height
            val cameraWidth = cameraView?.videoSize?.width

            viewModel.videoMeta.let { meta ->
                meta.current_frame_rate = videoFrameRate
                // If the camera reports no video size, the previous height and width in videoMeta
                // are kept.
                meta.video_height = cameraHeight ?: meta.video_height
                meta.video_width = cameraWidth ?: meta.video_width
            }
            // Set to true only once recording has really started; onPause resets it to false.
            viewModel.stopRequested = true
            viewModel.isLoading.postValue(false)
        }

        override fun onVideoRecordingEnd() {
            AppLogger.debug("CameraListener", "onVideoRecordingEnd, ")
            // Sensors stop with the recording, so readings in videoMeta come from the recording
            // period.
            unregisterSensors()
        }

        override fun onVideoTaken(result: VideoResult) {
            AppLogger.debug("CameraListener", "onVideoTaken, ")
            val file = result.file
                ?: throw RuntimeException("File is only available when takeVideo(File) is used.")
            viewModel.saveVideo(file.path)
        }
    }

    /**
     * Writes each reading into the ViewModel's videoMeta under the field for its sensor type; a
     * null event changes nothing.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.also {
                viewModel.videoMeta.apply {
                    // Most branches store the event's raw values array. Only the game rotation
                    // vector is turned into angles.
                    when (it.sensor.type) {
                        Sensor.TYPE_ACCELEROMETER -> accelerometer = it.values
                        Sensor.TYPE_ACCELEROMETER_UNCALIBRATED -> accelerometer_uncalibrated =
                            it.values
                        Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                            // Azimuth, pitch and roll in degrees from the game rotation vector
                            val rotationMatrix = FloatArray(9)
                            val orientationAngles = FloatArray(3)
                            // getOrientation returns radians in the order azimuth, pitch, roll.
                            // For example, an azimuth of π/2 becomes "90.0". Azimuth and roll are
                            // stored as Float strings, while the pitch value stays a Double.
                            SensorManager.getRotationMatrixFromVector(rotationMatrix, it.values)
                            SensorManager.remapCoordinateSystem(
                                rotationMatrix,
                                SensorManager.AXIS_X,
                                SensorManager.AXIS_Y,
                                rotationMatrix
                            )
                            SensorManager.getOrientation(rotationMatrix, orientationAngles)
                            val x = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
                                .toString()
                            val y = Math.toDegrees(orientationAngles[1].toDouble())
                            val w = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()
                                .toString()
                            pitch = y
                            azimuth = x
                            roll = w
                            game_rotation_vector = it.values
                        }
                        Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR -> geomagnetic_rotation_vector =
                            it.values
                        Sensor.TYPE_GRAVITY -> gravity = it.values
                        Sensor.TYPE_GYROSCOPE -> gyroscope = it.values
                        Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> gyroscope_uncalibrated = it.values
                        Sensor.TYPE_LINEAR_ACCELERATION -> linear_acceleration = it.values
                        Sensor.TYPE_MAGNETIC_FIELD -> magnetic_field = it.values
                        Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> magnetic_field_uncalibrated =
                            it.values
                        Sensor.TYPE_ORIENTATION -> orientation = it.values
                        Sensor.TYPE_POSE_6DOF -> pose_6dof = it.values
                        Sensor.TYPE_ROTATION_VECTOR -> rotation_vector = it.values
                        else -> return
                    }
                }
            }
        }

        // Accuracy changes are ignored; only values are recorded.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }
}
