/*
 * Runs a landscape practice screen that pairs a live camera preview with two audio players and a
 * view model built from the nav args' practice id and drill version id. onResume builds a new
 * camera view, adds it to practiceCameraContainer and opens it, and onPause closes, destroys and
 * removes it, so the view exists only while the fragment is resumed. onResume also clears the view
 * model's handler, launches refreshPractice on the IO dispatcher and resumes both players. onPause
 * clears the handler again and saves both players' positions, and onDestroy stops and releases
 * both players. The layout is bound to the view model, and PracticeStateObserver receives its
 * events.
 */
package app.play.playform.features.practice.practiceMode

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.databinding.ButtonFrameBinding
import app.play.playform.features.base.BaseFragment
import app.ui.helpers.MediaPlayerController
import app.play.playform.models.v2.CameraFacingMode
import app.practice.args.FullVolumeCallback
import app.practice.args.PracticeModeFragmentArgs
import app.practice.args.PracticeModeViewModel
import app.practice.args.PracticeStateObserver
import app.practice.args.refreshPractice
import app.analytics.EventLogger.AppUtils
import com.otaliastudios.cameraview.CameraView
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
import kotlinx.android.synthetic.main.fragment_practice_mode.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PracticeModeFragment: BaseFragment(R.layout.fragment_practice_mode) {

    /**
     * Nav args
     */
    private val args: PracticeModeFragmentArgs by navArgs()

    /**
     * View model for this Fragment
     */
    val viewModel: PracticeModeViewModel by viewModel { parametersOf(args.practiceId, args.drillVersionId) }

    /**
     * Handle back press
     */
    override fun onBackPressed() {

        // Pop back stack
        safePopBackStack()

    }

    /**
     * Media player with a completion callback
     */
    val fullVolumePlayer: MediaPlayerController by lazy {
        // Built lazily on first access, so requireContext must succeed at that moment;
        // FullVolumeCallback receives this fragment as the player's completion callback.
        MediaPlayerController(requireContext()).also { player ->
            player.completionCallback = FullVolumeCallback(this)
        }
    }

    /**
     * Media player
     */
    val regularPlayer: MediaPlayerController by lazy {
        // Also lazy; onPause, onResume or onDestroy may be the first access, which creates the
        // controller there.
        MediaPlayerController(requireContext())
    }

    /**
     * Data binding object
     */
    private lateinit var binding: ButtonFrameBinding

    /**
     * CameraView
     */
    private var cameraView: CameraView? = null

    /**
     * On activity created
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The orientation lock is requested again in onCreate, onCreateView and onViewCreated as
        // well as here.
        lockOrientationLandscape()
    }

    /**
     * On attach
     */
    override fun onAttach(context: Context) {
        // Only delegates to the superclass.
        super.onAttach(context)
    }

    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationLandscape()
    }

    /**
     * On create view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lockOrientationLandscape()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Destroy Fragment
     */
    override fun onDestroy() {
        // The superclass runs first, and then both players are torn down.
        super.onDestroy()

        // Stop and release both players
        fullVolumePlayer.let { player ->
            player.mediaPlayer?.stop()
            player.mediaPlayer?.release()
            // Setting the field to null after release means a later stop or release on this
            // controller does nothing, because of the safe calls.
            player.mediaPlayer = null
        }
        // Same stop, release and null steps for the second player.
        regularPlayer.let { player ->
            player.mediaPlayer?.stop()
            player.mediaPlayer?.release()
            player.mediaPlayer = null
        }
    }

    /**
     * Pause this Fragment
     */
    override fun onPause() {
        // Tears down in this order: queued handler work, then the camera, then the players' saved
        // positions.
        super.onPause()

        // Stop handler callbacks
        viewModel.handler.removeCallbacksAndMessages(null)

        // Clear camera view
        cameraView?.let { cameraView1 ->

            // Close camera instance
            cameraView1.close()

            // Clean up camera instance
            cameraView1.destroy()

            // Clear frame processors
            cameraView1.clearFrameProcessors()

            // Remove view from container
            practiceCameraContainer.removeView(cameraView1)

            // Clear camera instance
            cameraView = null

        }

        // Save playback position
        fullVolumePlayer.savePosition()
        // These saved positions pair with the resume calls in onResume.
        regularPlayer.savePosition()

    }

    /**
     * Resume this Fragment
     */
    override fun onResume() {
        super.onResume()

        // Create camera instance
        val cameraView1 = CameraView(requireContext())
        // Uses the Camera2 engine with the view's experimental options turned on.
        cameraView1.engine = Engine.CAMERA2
        cameraView1.setExperimental(true)
        cameraView1.mode = Mode.VIDEO
        // This BACK value is overwritten a few lines later by the facing chosen from the view
        // model.
        cameraView1.facing = Facing.BACK
        cameraView1.audio = Audio.OFF
        cameraView1.flash = Flash.OFF
        cameraView1.videoCodec = VideoCodec.H_264
        cameraView1.preview = Preview.GL_SURFACE
        cameraView1.hdr = Hdr.OFF
        cameraView1.playSounds = false
        cameraView1.isSoundEffectsEnabled = false
        cameraView1.whiteBalance = WhiteBalance.AUTO
        cameraView1.setPictureMetering(true)
        cameraView1.useDeviceOrientation = false
        // Maps the stored facing to the camera's facing, for example BACK to Facing.BACK; a null
        // value selects Facing.FRONT.
        cameraView1.facing = when (viewModel.cameraFacing.value) {
            CameraFacingMode.FRONT -> Facing.FRONT
            CameraFacingMode.BACK -> Facing.BACK
            null -> Facing.FRONT
        }
        // The camera view will not request permissions itself, so the camera permission has to be
        // granted before open is called.
        cameraView1.setRequestPermissions(false)
        cameraView1.setAutoFocusMarker(DefaultAutoFocusMarker())
        cameraView = cameraView1
        // Index 0 places the camera beneath the container's other children, so they draw on top of
        // the preview.
        practiceCameraContainer.addView(cameraView, 0)

        // Start handler
        viewModel.handler.removeCallbacksAndMessages(null)
        // Clearing the handler first drops any callbacks still queued from an earlier run. The
        // refresh is launched in the view model's scope on the IO dispatcher, so it is not tied to
        // this fragment's lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            refreshPractice(viewModel)
        }

        // Start camera instance
        cameraView?.open()

        // Resume playback
        fullVolumePlayer.resume()
        // Pairs with the savePosition calls in onPause.
        regularPlayer.resume()

    }

    /**
     * On view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lock screen to landscape
        lockOrientationLandscape()

        // Set data binding object
        binding = ButtonFrameBinding.bind(view)
        // Tying the binding to the view lifecycle stops its LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Attach observer
        viewModel.events.observe(viewLifecycleOwner, PracticeStateObserver(this))

    }

}
