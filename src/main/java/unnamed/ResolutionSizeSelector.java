package unnamed;

import app.play.playform.models.v2.RecordingResolution;

import java.util.List;

public final class ResolutionSizeSelector implements v.j.a.e0.c {

    // Both variants select the same size
    public final int variant;
    public final Object resolution;

    public ResolutionSizeSelector(int variant, Object resolution) {
        this.variant = variant;
        this.resolution = resolution;
    }

    @Override
    public final List<v.j.a.e0.b> a(final List<v.j.a.e0.b> supportedSizes) {
        // Variants other than 0 or 1 throw a NullPointerException when sizes are requested.
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        z.r.b.j.e(supportedSizes, "supportedSizes");
        v.j.a.e0.b preferred = new v.j.a.e0.b(((RecordingResolution) resolution).getWidth(), ((RecordingResolution) resolution).getHeight());
        // If the preferred width and height are among the supported sizes, only that size is used;
        // otherwise the input list is returned unchanged.
        if (supportedSizes.contains(preferred)) {
            return v.g.a.e.l.j.D1(preferred);
        }
        return supportedSizes;
    }
}
