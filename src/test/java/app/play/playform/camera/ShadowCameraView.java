package app.play.playform.camera;

import android.os.Handler;
import android.os.Looper;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the camera device behind CameraView (served library, real view), which this machine
 * lacks. CameraView itself runs as written; only the calls that would reach the device are answered
 * here, through CameraView's own engine callbacks (so its listeners run as on a phone, on the main
 * looper): open reports a 15-30 fps camera, takeVideo writes the small `camera/recording.mp4` into
 * the file it is given and reports the start, stopVideo (or the maximum duration) ends it and hands
 * the file over as the recording, takePicture hands over a few bytes as the mask snapshot.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {
    @RealObject private CameraView real;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The file being recorded, null when the camera is not recording. */
    public static File recording;
    private Runnable maxDuration;

    private CameraEngine.Callback device() {
        return ReflectionHelpers.getField(real, "mCameraCallbacks");
    }

    @Implementation
    protected void open() {
        device().dispatchOnCameraOpened(new CameraOptions() {{ previewFrameRateMinValue = 15f; previewFrameRateMaxValue = 30f; }});
    }

    @Implementation
    protected void close() {
        device().dispatchOnCameraClosed();
    }

    @Implementation
    protected void destroy() { }

    @Resetter
    public static void reset() { recording = null; }

    @Implementation
    protected void takeVideo(File file, int durationMillis) {
        try (InputStream in = ShadowCameraView.class.getResourceAsStream("/camera/recording.mp4");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        recording = file;
        device().dispatchOnVideoRecordingStart();
        maxDuration = this::stopVideo;
        if (durationMillis > 0) main.postDelayed(maxDuration, durationMillis);
    }

    @Implementation
    protected void stopVideo() {
        if (recording == null) return;
        main.removeCallbacks(maxDuration);
        VideoResult.Stub stub = ReflectionHelpers.callConstructor(VideoResult.Stub.class);
        stub.file = recording;
        stub.size = new Size(1280, 720);
        stub.facing = real.getFacing();
        stub.videoCodec = real.getVideoCodec();
        recording = null;
        device().dispatchOnVideoRecordingEnd();
        device().dispatchOnVideoTaken(stub);
    }

    @Implementation
    protected boolean isTakingVideo() { return recording != null; }

    @Implementation
    protected void takePicture() {
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = new byte[] {1, 2, 3};
        stub.size = new Size(1280, 720);
        stub.facing = real.getFacing();
        device().dispatchOnPictureTaken(stub);
    }

    @Implementation
    protected Size getVideoSize() { return new Size(1280, 720); }
}
