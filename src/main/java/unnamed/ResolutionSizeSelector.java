/*
 * Camera size selector that keeps only the size of the RecordingResolution held in resolution when
 * the camera supports that exact width and height, and otherwise returns the supported sizes
 * unchanged. Variants 0 and 1 behave the same.
 */
package unnamed;

import app.play.playform.models.v2.RecordingResolution;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class ResolutionSizeSelector implements SizeSelector {

    // Both variants select the same size
    public final int variant;
    public final Object resolution;

    public ResolutionSizeSelector(int variant, Object resolution) {
        this.variant = variant;
        this.resolution = resolution;
    }

    @Override
    public final List<Size> select(final List<Size> supportedSizes) {
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(supportedSizes, "supportedSizes");
        Size preferred = new Size(((RecordingResolution) resolution).getWidth(), ((RecordingResolution) resolution).getHeight());
        // contains relies on Size equality of width and height, so 1920x1080 matches only
        // 1920x1080, and 1080x1920 does not.
        if (supportedSizes.contains(preferred)) {
            return Collections.singletonList(preferred);
        }
        return supportedSizes;
    }
}
