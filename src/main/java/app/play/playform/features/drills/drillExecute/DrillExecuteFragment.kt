/*
 * Runs one drill recording session on top of a camera preview, while a shared drill view model and
 * an execute view model carry data between screens. Each resume checks permissions, builds a new
 * video-mode CameraView with a mask overlay, reads lens data and the device location into the view
 * model, resets the timer and opens the camera; each pause tears that camera down again. Motion
 * and orientation sensors are registered only while a recording runs, and each reading overwrites
 * a field of viewModel.videoMeta. When the finished video arrives, onVideoTaken combines elapsed
 * time, coach mode, player info and real-time support to pick which UI event to post.
 */
package app.play.playform.features.drills.drillExecute

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.FragmentDrillExecuteBinding
import app.drills.BaseDrillFragment
import app.drills.dialog.MissingPermissionDialog
import app.drills.execute.AlertEventObserver
import app.drills.execute.CountdownObserver
import app.drills.execute.ExecuteDrillViewModel
import app.drills.execute.fetchLocation
import app.drills.execute.NavigationEventObserver
import app.drills.execute.PictureCallback
import app.drills.execute.PlayerThumbnailObserver
import app.drills.execute.PositionObserver
import app.drills.execute.RecordingEventObserver
import app.drills.execute.SelectionRefreshRunnable
import app.ui.helpers.AppLogger
import app.ui.helpers.CameraUtils
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.CameraFacingMode
import app.play.playform.models.v2.Trainee
import app.play.playform.heightpicker.CommonDialog
import app.ui.common.PermissionUtils
import app.play.playform.views.custom_views.DialogType
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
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
import unnamed.ResolutionSizeSelector
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DrillExecuteFragment : BaseDrillFragment() {

    /**
     * Koin builds the execute view model with the drillViewModel in scope as its parameter, so
     * both view models refer to the same drill state that onVideoTaken later reads and resets.
     */
    val viewModel by viewModel<ExecuteDrillViewModel> { parametersOf(drillViewModel) }
    val preferences: UiUtilsImpl by inject()
    private val maskProvider: ScoreFormatter by inject()

    private val TAG = "ExecuteDrillFragment_1"
    /**
     * Serves as the fragment-result key for the rationale dialog, which is shown in
     * childFragmentManager and listened to there in onCreate.
     */
    private val RATIONALE_PERMISSION_REQUEST_CODE = "RATIONALE_PERMISSION_REQUEST_CODE"
    /**
     * Used both as the result key and as the fragment tag of the missing-permission dialog; the
     * tag lookup in checkPermissions depends on it.
     */
    private val MISSING_PERMISSION_REQUEST_CODE = "MISSING_PERMISSION_REQUEST_CODE"
    /**
     * Passed with every permission request, but onRequestPermissionsResult does not compare it and
     * re-checks for any request code.
     */
    private val REQUEST_CODE = 19191

    /**
     * Only used for the checks; the request paths on the dialog result and in checkPermissions
     * list the same three permissions again, so all three places must change together.
     */
    private val requiredPermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA)

    lateinit var binding: FragmentDrillExecuteBinding
    /**
     * Null between onPause and the next onResume, since every resume builds a new instance and
     * every pause destroys it.
     */
    var cameraView: CameraView? = null
    var sensorManager: SensorManager? = null
    var overlayView: ImageView? = null

    override fun onScreenResumed() {
        EventLogger.onScreenEnter(this)
    }

    override fun handleBack() {
        EventLogger.onScreenExit(this)
    }

    /**
     * Looks up a drawable for the current drill version and position; when none is returned, the
     * overlay keeps whatever background it already had.
     */
    fun applyMask(posistion: MaskPosistion) {
        val drawable = maskProvider.getDrillMask2(this.viewModel.drillVersion, posistion)
        if (drawable != null) {
            overlayView?.background = drawable
        }
    }

    /**
     * Runs on each resume and after each permission result, so the branches below can loop until
     * everything is granted or a dialog ends the flow.
     */
    private fun checkPermissions() {
        if (PermissionUtils.hasAllPermissions(requireContext(), requiredPermissions)) {
            // All permissions granted
        } else {
            when {
                // Checked before the rationale case, so a user who has denied too often is sent to
                // the settings dialog rather than asked again.
                PermissionUtils.hasBeenDeniedTooOften(requireContext(), requiredPermissions) -> {
                    parentFragmentManager.apply {
                    // onResume and onRequestPermissionsResult can both reach this branch, and the
                    // tag lookup keeps a second copy of the dialog from stacking on the first.
                    if(findFragmentByTag(MISSING_PERMISSION_REQUEST_CODE)==null){
                        MissingPermissionDialog().apply {
                            arguments = bundleOf("ARG_IS_CANCEL" to false)
                        }.show(this, MISSING_PERMISSION_REQUEST_CODE)
                    }

                    }

                }

                // Shows an info dialog; any result it sends on the rationale key triggers the
                // system request through the listener registered in onCreate.
                PermissionUtils.isNotDeniedOnce(
                    requireContext(),
                    requiredPermissions
                ) -> {
                    CommonDialog.show(
                        childFragmentManager,
                        DialogType.INFO,
                        R.string.permission_required,
                        R.string.common_permission_message,
                        RATIONALE_PERMISSION_REQUEST_CODE
                    )
                }

                else -> {
                    // The result comes back through onRequestPermissionsResult, which calls
                    // checkPermissions again to pick the next step.
                    PermissionUtils.requestPermissionsFor(
                        this,
                        REQUEST_CODE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

    /**
     * Every facing other than BACK maps to the front lens. If no camera id matches, videoMeta
     * keeps any values from a previous call. Needs an attached context, since the cast of a null
     * system service fails.
     */
    fun readCameraCharacteristics(facing:Facing) {
        val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val cameraId = CameraUtils.findCameraIdByFacing(cameraManager,  if (facing==Facing.BACK) CameraCharacteristics.LENS_FACING_BACK else CameraCharacteristics.LENS_FACING_FRONT)
        cameraId?.let {
            val characteristics = cameraManager.getCameraCharacteristics(it)

            // Each value is null when CameraUtils returns null for it, and the null is stored in
            // videoMeta as is.
            val horizontalFov = CameraUtils.getHorizontalFov(characteristics)?.toDouble()
            val verticalFov = CameraUtils.getVerticalFov(characteristics)?.toDouble()
            val fpsRanges = CameraUtils.getFpsRanges(characteristics)
            val focalLength = CameraUtils.getFocalLength(characteristics)?.toDouble()

            viewModel.videoMeta.apply {
                this.fov_horizontal = horizontalFov
                this.fov_vertical = verticalFov
                this.available_frame_rate = fpsRanges
                this.focal_length = focalLength
            }
        }
    }

    /**
     * The listeners are registered here, before any dialog can be shown, so results delivered
     * after a configuration change still find them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The ktx setFragmentResultListener listens on parentFragmentManager, which is the same
        // manager checkPermissions shows the missing-permission dialog in.
        setFragmentResultListener(
            MISSING_PERMISSION_REQUEST_CODE
        ) { _, bundle ->
            Log.d(TAG, "setFragmentResultListener ${bundle.getInt("RESULT_DESTINATION")}")
            // A bundle without this key yields 0 from getInt, so it falls into the else branch and
            // finishes the activity like any value other than 2.
            when (bundle.getInt("RESULT_DESTINATION")) {
                2 -> {
                    try {
                        // Open the app's system settings
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                        // If no activity can handle the settings intent, startActivity throws, and
                        // the catch below finishes the activity.
                        startActivity(intent)
                    } catch (e: Exception) {
                        // If anything fails, finish the activity
                        activity?.finish()
                    }
                }


                else -> {
                    activity?.finish()
                }
            }

        }

        // The bundle is ignored, so any result on this key, whatever it holds, starts the system
        // permission request.
        childFragmentManager.setFragmentResultListener(
            RATIONALE_PERMISSION_REQUEST_CODE,
            this@DrillExecuteFragment
        ) { _, _ ->
            PermissionUtils.requestPermissionsFor(
                this,
                REQUEST_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets LiveData bound in the layout update, and the fragment and
        // presenter variables expose this fragment and the view model to layout expressions.
        binding = FragmentDrillExecuteBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@DrillExecuteFragment
            presenter = viewModel
        }

        AppLogger.debug(TAG, "onCreateView(), ")
        return binding.root
    }


    /**
     * After a normal onPause the camera view is already null, so destroy here only acts when a
     * view still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(TAG, "onDestroy(), ")
        unregisterSensors()
        cameraView?.destroy()
    }

    /**
     * Sensors stop before the camera is released, so no readings land in videoMeta after the
     * preview is gone.
     */
    override fun onPause() {
        super.onPause()
        AppLogger.debug(TAG, "onPause(), ")
        unregisterSensors()
        // The instruction view is hidden on every pause and is not shown again by any code in this
        // fragment.
        requireView().findViewById<DrillExecuteInstractionView>(R.id.drillInstractionView).visibility = View.GONE
        // Removing the view and nulling the field lets onResume add a fresh camera at index 0
        // without leaving an old one in the container.
        cameraView?.let {
            it.close()
            it.clearCameraListeners()
            requireView().findViewById<FrameLayout>(R.id.cameraContainer).removeView(it)
            it.destroy()
            cameraView = null
        }
    }



    /**
     * Skipped while the fragment is being removed, so no permission dialogs are opened for a
     * screen that is going away.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(!isRemoving) checkPermissions()
    }

    /**
     * The camera is built right after the permission check, without waiting for its outcome.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.debug(TAG, "onResume(), ")

        checkPermissions()

        // Mode, facing, audio and codec are set before open is called at the end of this method,
        // so the first session starts with them.
        cameraView = CameraView(requireContext()).apply {
            setEngine(Engine.CAMERA2)
            setExperimental(true)
            mode = Mode.VIDEO
            facing = Facing.BACK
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

            // Overrides the BACK set above. A null drill version or a null defaultCamera both fall
            // back to the back lens.
            facing = when(viewModel.drillVersion?.defaultCamera) {
                CameraFacingMode.FRONT-> Facing.FRONT
                CameraFacingMode.BACK-> Facing.BACK
                null-> Facing.BACK
            }


            // The drill version's resolution wins, and the view model's resolution is used only
            // when the version or its field is null.
            val recordingResolution = viewModel.drillVersion?.recordingResolution ?: viewModel.recordingResolution

            // The same resolution value feeds both the preview stream selector and the video size
            // selector, with first arguments 0 and 1.
            setPreviewStreamSize(ResolutionSizeSelector(0, recordingResolution))
            setVideoSize(ResolutionSizeSelector(1, recordingResolution))

            // Turned off because checkPermissions already handles requests and the dialogs around
            // them.
            setRequestPermissions(false)

            setAutoFocusMarker(DefaultAutoFocusMarker())

        }


        // The overlay takes the container's layout width and height, and the three draw flags make
        // the mask appear on the preview and on picture and video snapshots.
        overlayView = ImageView(context).apply {
            val params = OverlayLayout.LayoutParams(
                requireView().findViewById<FrameLayout>(R.id.cameraContainer).layoutParams.width,
                requireView().findViewById<FrameLayout>(R.id.cameraContainer).layoutParams.height
            ).apply {
                drawOnPreview = true
                drawOnPictureSnapshot = true
                drawOnVideoSnapshot = true
            }
            layoutParams = params
        }
        // The overlay is removed again in onPictureTaken and onVideoRecordingStart, and comes back
        // only when the next resume builds a new one.
        cameraView?.addView(overlayView)

        applyMask(drillViewModel.maskPosition)
        // Index 0 puts the camera under the container's other children, so views declared in the
        // layout stay drawn above it.
        requireView().findViewById<FrameLayout>(R.id.cameraContainer).addView(cameraView, 0)

        // Non-null here because it was assigned just above; lens data is read for the facing
        // chosen from the drill version.
        readCameraCharacteristics(cameraView!!.facing)

        // Launched in viewModelScope on the IO dispatcher, so the lookup is not tied to this
        // fragment's view and writes into the view model it is given.
        activity?.let { activity ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                fetchLocation(activity, viewModel)
            }
        }


        viewModel.drillViewModel.apply {

            // Clearing these keeps a video item or location from a previous run out of this one.
            videoItem=null // clear older video if any
            location=null
        }

        // Removing a pending countdown callback first stops an old countdown from firing into the
        // reset values below.
        viewModel.handler.removeCallbacks(viewModel.countdownTask)
        viewModel.isLoading.postValue(true)
        // maxShootingTime is in seconds with a default of 10, so a missing version gives 10 * 1000
        // = 10000 ms.
        viewModel.remainingMillis = (viewModel.drillVersion?.maxShootingTime?: 10) * 1000L
        // Holds the minimum recording length in seconds, default 2, which onVideoTaken turns into
        // milliseconds for its too-early check.
        viewModel.recordingState = (viewModel.drillVersion?.minShootingTimeSec ?: 2)
        viewModel.elapsedMillis = 0

        viewModel.timerMillis.postValue(viewModel.remainingMillis)
        viewModel.traineeListEnabled.postValue(false)
        // Reset countdown text
        viewModel.countdownText.postValue(null)
        // The listener is added before open so onCameraOpened reaches it.
        cameraView?.apply {
            addCameraListener(CameraEventListener())
        }
        cameraView?.open()

    }


    /**
     * Only fetches the sensor manager here; the sensors are registered once recording starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug(TAG, "onViewCreated(), ")
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // The selected trainee goes to the shared traineeData, which onVideoTaken checks to choose
        // the coach branch.
        view.findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer).itemSelectedListener = (object : TranieSelectionView.ItemSelectedListener{
            override fun onTraineeSelected(trainee: Trainee) {
                viewModel.analyticsManager.logEventWithParamsVarargs("Drill_Coach_PlayerSelected")
                viewModel.drillViewModel.traineeData.postValue(trainee)
            }

        })

        // The drawer starts invisible, and SelectionRefreshRunnable is posted to run on it one
        // second later.
        requireView().findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer).apply {
            AppLogger.debug("TranieSelectionView", "openInBackground(), tranzlationZ :" + translationZ)
            visibility = View.INVISIBLE
            postDelayed(SelectionRefreshRunnable(this), 1000L)

        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are attached
        // again if the view is recreated.
        viewModel.maskPosition.observe(viewLifecycleOwner, PositionObserver(this))
        viewModel.uiEvents.observe(viewLifecycleOwner, NavigationEventObserver(this))
        viewModel.sideEffects.observe(viewLifecycleOwner, AlertEventObserver(this))
        viewModel.recordingCommands.observe(viewLifecycleOwner, RecordingEventObserver(this))
        viewModel.countdownText.observe(viewLifecycleOwner, CountdownObserver(this))
        viewModel.player.observe(viewLifecycleOwner, PlayerThumbnailObserver(this))


    }

    /**
     * Called from onPause, onDestroy, onCameraClosed and onVideoRecordingEnd, so sensors stop on
     * whichever of these comes first.
     */
    fun unregisterSensors() {
        sensorManager?.unregisterListener(sensorListener)
    }

    /**
     * Each event overwrites the videoMeta field for its sensor type, so videoMeta keeps only the
     * latest reading per sensor and no history.
     */
    val sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {

                // A null event is ignored, and sensor types not listed below fall into the else
                // branch without changing anything.
                if (event == null) return
                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        viewModel.videoMeta.accelerometer = event.values
                    }

                    Sensor.TYPE_MAGNETIC_FIELD -> {
                        viewModel.videoMeta.magnetic_field = event.values
                    }

                    Sensor.TYPE_GYROSCOPE -> {
                        viewModel.videoMeta.gyroscope = event.values
                    }

                    Sensor.TYPE_ROTATION_VECTOR -> {
                        viewModel.videoMeta.rotation_vector = event.values
                    }

                    Sensor.TYPE_GRAVITY -> {
                       viewModel.videoMeta.gravity = event.values
                    }
                    Sensor.TYPE_LINEAR_ACCELERATION ->{
                        viewModel.videoMeta.linear_acceleration = event.values
                    }

                    Sensor.TYPE_ACCELEROMETER_UNCALIBRATED -> {
                        viewModel.videoMeta.accelerometer_uncalibrated = event.values
                    }

                    Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                        viewModel.videoMeta.gyroscope_uncalibrated = event.values
                    }

                    Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> {
                        viewModel.videoMeta.magnetic_field_uncalibrated = event.values
                    }

                    Sensor.TYPE_POSE_6DOF -> {
                        viewModel.videoMeta.pose_6dof = event.values
                    }

                    Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR -> {
                        viewModel.videoMeta.geomagnetic_rotation_vector = event.values

                    }

                    // Turns the rotation vector into azimuth, pitch and roll. getOrientation
                    // returns radians, which are converted to degrees, so a pitch of -π/2 rad is
                    // stored as -90.0. Pitch is stored as a Double, while azimuth and roll are
                    // stored as strings.
                    Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                        val rotationMatrix = FloatArray(9)
                        val orientation = FloatArray(3)
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

                        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, rotationMatrix)

                        SensorManager.getOrientation(rotationMatrix, orientation)

                        val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                        val pitch = Math.toDegrees(orientation[1].toDouble())
                        val roll = Math.toDegrees(orientation[2].toDouble()).toFloat().toString()

                        viewModel.videoMeta.pitch = pitch
                        viewModel.videoMeta.azimuth = azimuth.toString()
                        viewModel.videoMeta.roll = roll
                        viewModel.videoMeta.game_rotation_vector = event.values
                    }

                    Sensor.TYPE_ORIENTATION ->{
                        viewModel.videoMeta.orientation = event.values
                    }
                    else -> return
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }

        }

    /**
     * Declared inner so the callbacks can reach cameraView, overlayView, the sensors and the view
     * model of the fragment.
     */
    inner class CameraEventListener : CameraListener() {
        /**
         * Sensors stop here as well, in case the camera closes during a recording without a
         * recording-end callback.
         */
        override fun onCameraClosed() {
            unregisterSensors()
            AppLogger.debug("CameraListener", "onCameraClosed(), ")
        }

        override fun onCameraError(exception: CameraException) {
            AppLogger.errorWithException("CameraListener", "onCameraError, ", exception)
        }

        override fun onCameraOpened(options: CameraOptions) {

            AppLogger.debug("CameraListener", "onCameraOpened(), $options ")
            // sensorOffset is the mean of the minimum and maximum preview frame rates, e.g. 15 and
            // 30 give 22. It is passed on as a string.
            val sensorOffset = ((options.previewFrameRateMinValue + options.previewFrameRateMaxValue) / 2).toInt()
            // Uses the view's on-screen height and width here; the recording callbacks later pass
            // the recorded video size instead.
            viewModel.updateVideoMeta(sensorOffset.toString(), cameraView?.height, cameraView?.width)
        }

        /**
         * The file name includes the drill name and a timestamp to the minute, so two pictures in
         * the same minute map to the same file. filesDir needs an attached context.
         */
        override fun onPictureTaken(result: PictureResult) {
            AppLogger.info(TAG, "onPictureTaken: ${result.toString()}")

            val filesDir = context?.filesDir
            val file = File(filesDir!!, "mask_${viewModel.drillName.value}_${SimpleDateFormat("dd_MM_yy_HH_mm", Locale.getDefault()).format(
                Date()
            )}.png")
            // Writing happens through the library, which reports to PictureCallback, and the
            // overlay is detached right after the write starts.
            result.toFile(file, PictureCallback(viewModel))
            try {
                cameraView?.removeView(overlayView)
            } catch(e:Exception) {
                AppLogger.errorWithException(TAG, "onPictureTaken(), FAiled, ", e)
            }
        }

        /**
         * Stops the countdown and the sensors; the file itself arrives later in onVideoTaken.
         */
        override fun onVideoRecordingEnd() {
            AppLogger.debug("CameraListener", "onVideoRecordingEnd, ")
            viewModel.handler.removeCallbacks(viewModel.countdownTask)
            unregisterSensors()

        }

        /**
         * Removing the overlay takes the mask off for the rest of this session, and the catch only
         * logs a failure to remove it.
         */
        override fun onVideoRecordingStart() {
            AppLogger.debug("CameraListener", "onVideoRecordingStart, ")
            try {
                cameraView?.removeView(overlayView)
            } catch(e:Exception) {
                AppLogger.errorWithException(TAG, "onPictureTaken(), FAiled, ", e)
            }
            // Sensors are registered only here, so videoMeta gets motion and orientation readings
            // only while a recording runs, each at the normal delay.
            sensorManager?.apply {
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_POSE_6DOF), SensorManager.SENSOR_DELAY_NORMAL)
                registerListener(sensorListener, getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL)
            }

            // Passes the recorded video size, not the view size, together with a null first
            // argument.
            viewModel.updateVideoMeta(null, cameraView?.videoSize?.height, cameraView?.videoSize?.width)
        }

        /**
         * Posts RecordingActive(false), then picks one UI event: stopped too early, done for
         * coach, done in real time, done, or complete user info.
         */
        override fun onVideoTaken(result: VideoResult) {
            AppLogger.debug("CameraListener", "onVideoTaken, ")

            viewModel.updateVideoMeta(null, cameraView?.videoSize?.height, cameraView?.videoSize?.width)

            // Fails with an exception when the result carries no file, since every later step
            // needs a path.
            val filePath = result.file?.path?: throw  RuntimeException("File is only available when takeVideo(File) is used.")
            requireActivity()

            viewModel.sideEffects.postValue(ExecuteDrillViewModel.SideEffect.RecordingActive(false))
            // A false traineeListEnabled is logged as an automatic stop; it is reset to false
            // right after in every case.
            if (viewModel.traineeListEnabled.value == false) {
                viewModel.drillVersion?.let {
                    viewModel.analyticsManager.trackProgress("Drill_Stop_Record_Automatic", it.id, it.stadiumTypeId, viewModel.drillViewModel.tournamentId)
                }
            }
            viewModel.traineeListEnabled.postValue(false)

            // Recording shorter than the minimum shooting time
            if (viewModel.elapsedMillis < TimeUnit.SECONDS.toMillis(viewModel.recordingState.toLong())) {
                viewModel.drillViewModel.drillVersionData.value?.let {
                    viewModel.analyticsManager.trackProgress("Drill_Stop_too_early", it.id,
                        viewModel.drillViewModel.drillVersionData.value?.stadiumTypeId, viewModel.drillViewModel.tournamentId)
                }
                viewModel.uiEvents.postValue(ExecuteDrillViewModel.UiEvent.ShowDrillStopped())
            } else {
                val drillVersionId = viewModel.drillViewModel.drillVersionId
                // A missing drill version gives a stadium type of -1, and a missing stadiumId also
                // becomes -1 below.
                val stadiumTypeId = viewModel.drillVersion?.stadiumTypeId ?: -1
                val location = viewModel.drillViewModel.location
                val meta = viewModel.videoMeta
                // A video item is created only when a player is set. With no player the flow below
                // still reaches ShowDrillDone or ShowDrillDoneRealTime, but videoItem stays null from the reset
                // in onResume.
                viewModel.player.value?.let { performerPlayer ->
                    val challengeId = viewModel.drillViewModel.tournamentId
                    viewModel.drillViewModel.videoItem = viewModel.videoRepository.createVideoItemEntity(
                        filePath,
                        viewModel.picturePath,
                        drillVersionId,
                        stadiumTypeId,
                        viewModel.drillViewModel.stadiumId ?: -1,
                        if (challengeId != -1) challengeId else null,
                        meta.fov_horizontal,
                        meta.fov_vertical,
                        meta.pitch,
                        meta.focal_length,
                        meta.phone_model,
                        meta.video_width,
                        meta.video_height,
                        performerPlayer,
                        location?.latitude,
                        location?.longitude,
                        Date()
                    )
                }
                // In coach mode with a trainee selected, the trainee's drill count is bumped, the
                // drill is reset and the video queued. The player-info and real-time checks below
                // are skipped entirely.
                if (viewModel.isCoach.value == true && viewModel.drillViewModel.traineeData.value != null) {
                    // The trainee's drill count goes up before the reset, so the change lands on
                    // the trainee selected for this recording.
                    viewModel.drillViewModel.traineeData.value!!.increaseDrillCount()
                    viewModel.drillViewModel.reset()
                    viewModel.drillViewModel.uploadVideo()
                    viewModel.uiEvents.postValue(ExecuteDrillViewModel.UiEvent.ShowDrillDoneForCoach())
                } else {
                    val player = viewModel.player.value
                    // A missing player counts as complete info here, so the real-time check still
                    // runs without a player.
                    if (player == null || !player.hasMissingInfo()) {
                        // Needs drillData to hold a value, since a null one throws. The real-time
                        // branch neither resets nor uploads, unlike the plain done branch below.
                        if (viewModel.realTimeSdkHelper.isRealtimeSupported(viewModel.drillViewModel.drillData.value!!.name, viewModel.drillVersion)) {
                            viewModel.uiEvents.postValue(ExecuteDrillViewModel.UiEvent.ShowDrillDoneRealTime())
                        } else {
                            viewModel.drillViewModel.reset()
                            viewModel.drillViewModel.uploadVideo()
                            viewModel.uiEvents.postValue(ExecuteDrillViewModel.UiEvent.ShowDrillDone())
                        }
                    } else {
                        viewModel.drillViewModel.drillVersionData.value?.let {
                            viewModel.analyticsManager.trackProgress("Drill_After_Video_recorded_no_user_info", it.id,
                                viewModel.drillViewModel.drillVersionData.value?.stadiumTypeId, viewModel.drillViewModel.tournamentId)
                        }
                        viewModel.uiEvents.postValue(ExecuteDrillViewModel.UiEvent.ShowCompleteUserInfo())
                    }
                }
            }
            Log.d(TAG, "drillCameraView.getVideoSize() : ${cameraView?.videoSize}")
        }

    }


}
