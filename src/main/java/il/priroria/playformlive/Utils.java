package il.priroria.playformlive;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads what the drills need from a video file's metadata.
 */
public class Utils {

    /**
     * Returns rotation (Float, degrees), duration (Float, ms), fps (Float), frameCount (Integer),
     * width and height (Integer, when known), and a Boolean flag per value read that failed and
     * fell back: isFailed (the file could not be read at all), rotationFailed, durationFailed,
     * countFailed, fpsFailed, dimensionsFailed. Every flag is always present.
     * Fallbacks: rotation 0, duration 8000 ms, fps frame count / duration (31 when the count is
     * not known either), frame count duration * fps.
     */
    public static Map<String, Object> GetVideoMetadata(String videoPath) {
        Map<String, Object> metadata = new HashMap<>();
        boolean isFailed = false;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
        } catch (Exception e) {
            isFailed = true;
        }

        Float rotation = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        metadata.put("rotationFailed", rotation == null);
        metadata.put("rotation", rotation != null ? rotation : 0f);

        Float duration = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION));
        metadata.put("durationFailed", duration == null);
        if (duration == null || duration <= 0) duration = 8000f;
        metadata.put("duration", duration);

        Float count = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
        Float fps = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
        metadata.put("countFailed", count == null);
        metadata.put("fpsFailed", fps == null);
        if (fps == null || fps <= 0) {
            fps = count != null ? count / (duration / 1000f) : 31f;
        }
        int frameCount = count != null ? count.intValue() : (int) (duration / 1000f * fps);
        metadata.put("fps", fps);
        metadata.put("frameCount", frameCount);

        Float width = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        Float height = parseFloat(isFailed ? null : extract(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        metadata.put("dimensionsFailed", width == null || height == null);
        if (width != null && height != null) {
            metadata.put("width", width.intValue());
            metadata.put("height", height.intValue());
        }
        metadata.put("isFailed", isFailed);
        try {
            retriever.release();
        } catch (Exception e) {
            // nothing was held
        }
        return metadata;
    }

    private static String extract(MediaMetadataRetriever retriever, int key) {
        try {
            return retriever.extractMetadata(key);
        } catch (Exception e) {
            return null;
        }
    }

    private static Float parseFloat(String value) {
        if (value == null) return null;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
