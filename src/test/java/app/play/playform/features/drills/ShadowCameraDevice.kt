package app.play.playform.features.drills

import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.size.Size
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Stand-in for the camera device, which this machine lacks. CameraView itself runs as written; only
 * the calls that would reach the device are answered here, through CameraView's own engine
 * callbacks (so its listeners run as on a phone): open reports a 15-30 fps camera, takeVideo writes
 * the small `camera/recording.mp4` into the file it is given, stopVideo hands that file over as the
 * recording, takePicture hands over a few bytes as the mask snapshot.
 */
@Implements(CameraView::class)
class ShadowCameraDevice : ShadowViewGroup() {

    @RealObject
    lateinit var camera: CameraView
    private var recording: File? = null

    private val device get() = ReflectionHelpers.getField<CameraEngine.Callback>(camera, "mCameraCallbacks")

    @Implementation
    fun open() {
        device.dispatchOnCameraOpened(object : CameraOptions() {
            init {
                previewFrameRateMinValue = 15f
                previewFrameRateMaxValue = 30f
            }
        })
    }

    @Implementation
    fun close() {
        device.dispatchOnCameraClosed()
    }

    @Implementation
    fun takeVideo(file: File, durationMillis: Int) {
        javaClass.getResourceAsStream("/camera/recording.mp4")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        recording = file
        device.dispatchOnVideoRecordingStart()
    }

    @Implementation
    fun stopVideo() {
        val file = recording ?: return
        recording = null
        device.dispatchOnVideoRecordingEnd()
        device.dispatchOnVideoTaken(ReflectionHelpers.callConstructor(VideoResult.Stub::class.java).apply {
            this.file = file
            size = Size(1280, 720)
            facing = camera.facing
            videoCodec = camera.videoCodec
        })
    }

    @Implementation
    fun takePicture() {
        device.dispatchOnPictureTaken(ReflectionHelpers.callConstructor(PictureResult.Stub::class.java).apply {
            data = byteArrayOf(1, 2, 3)
            size = Size(1280, 720)
            facing = camera.facing
        })
    }

    @Implementation
    fun isTakingVideo(): Boolean = recording != null
}
