package ai.fritz.vision;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Size;

import java.util.List;

import ai.fritz.vision.poseestimation.Keypoint;
import ai.fritz.vision.poseestimation.Pose;

/**
 * Stand-in for the Fritz AI SDK image (not served by any registry): a bitmap to predict on.
 * Called members: fromBitmap, getWidth, getHeight, getSize, overlaySkeletons, release.
 */
public class FritzVisionImage {
    private Bitmap bitmap;
    private final int width;
    private final int height;

    private FritzVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public static FritzVisionImage fromBitmap(Bitmap bitmap) {
        return new FritzVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size getSize() {
        return new Size(width, height);
    }

    /**
     * A copy of the image with the keypoints of each pose (scaled to the image) drawn as dots;
     * keypoints scoring below the pose's threshold are left out.
     */
    public Bitmap overlaySkeletons(List<Pose> poses) {
        Bitmap overlay = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(overlay);
        Paint paint = new Paint();
        paint.setColor(0xFF00FF00);
        paint.setStyle(Paint.Style.FILL);
        float radius = Math.max(2f, Math.min(width, height) / 100f);
        for (Pose pose : poses) {
            Pose scaled = pose.scaledTo(getSize());
            for (Keypoint keypoint : scaled.getKeypoints()) {
                if (keypoint.getScore() < scaled.getKeypointThreshold()) continue;
                PointF position = keypoint.getPosition();
                canvas.drawCircle(position.x, position.y, radius, paint);
            }
        }
        return overlay;
    }

    /**
     * Drops the image's hold on the bitmap; the bitmap itself belongs to the caller.
     */
    public void release() {
        bitmap = null;
    }
}
