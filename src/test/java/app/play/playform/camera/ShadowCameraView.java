package app.play.playform.camera;

import android.os.Handler;
import android.os.Looper;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the camera device behind CameraView (served library, real view): there is no camera
 * under Robolectric, so open/close/takeVideo/stopVideo act as a device would, on the main looper:
 * open reports its options, takeVideo writes the file and reports the start, stopVideo (or the
 * maximum duration) ends it and hands the file to onVideoTaken.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {
    @RealObject private CameraView real;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The file being recorded, null when the camera is not recording. */
    public static File recording;
    private Runnable maxDuration;

    private List<CameraListener> listeners() {
        return new ArrayList<>(ReflectionHelpers.<List<CameraListener>>getField(real, "mListeners"));
    }

    @Implementation
    protected void open() {
        CameraOptions options = new CameraOptions() {{ previewFrameRateMinValue = 15f; previewFrameRateMaxValue = 30f; }};
        main.post(() -> { for (CameraListener l : listeners()) l.onCameraOpened(options); });
    }

    @Implementation
    protected void close() {
        main.post(() -> { for (CameraListener l : listeners()) l.onCameraClosed(); });
    }

    @Implementation
    protected void destroy() { }

    @Resetter
    public static void reset() { recording = null; }

    @Implementation
    protected void takeVideo(File file, int durationMillis) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        recording = file;
        main.post(() -> { for (CameraListener l : listeners()) l.onVideoRecordingStart(); });
        maxDuration = this::stopVideo;
        main.postDelayed(maxDuration, durationMillis);
    }

    @Implementation
    protected void stopVideo() {
        if (recording == null) return;
        main.removeCallbacks(maxDuration);
        VideoResult.Stub stub = ReflectionHelpers.callConstructor(VideoResult.Stub.class);
        stub.file = recording;
        stub.size = new Size(1280, 720);
        VideoResult result = ReflectionHelpers.callConstructor(VideoResult.class,
                ReflectionHelpers.ClassParameter.from(VideoResult.Stub.class, stub));
        recording = null;
        main.post(() -> {
            for (CameraListener l : listeners()) l.onVideoRecordingEnd();
            for (CameraListener l : listeners()) l.onVideoTaken(result);
        });
    }

    @Implementation
    protected Size getVideoSize() { return new Size(1280, 720); }
}
