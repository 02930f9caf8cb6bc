package ai.fritz.vision.poseestimation;

import android.graphics.PointF;
import android.util.Size;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Fritz AI SDK pose (not served by any registry): keypoints in the coordinates
 * of an image of size bounds. Called members: the constructor, getScore, getKeypoints,
 * getSkeleton, getKeypointThreshold, scaledTo, getKeypointsAsJsonArray.
 */
public class Pose {
    private final Skeleton skeleton;
    private final Keypoint[] keypoints;
    private final float score;
    private final float keypointThreshold;
    private final Size bounds;

    public Pose(Skeleton skeleton, Keypoint[] keypoints, float score, float keypointThreshold, Size bounds) {
        this.skeleton = skeleton;
        this.keypoints = keypoints;
        this.score = score;
        this.keypointThreshold = keypointThreshold;
        this.bounds = bounds;
    }

    public Skeleton getSkeleton() {
        return skeleton;
    }

    public Keypoint[] getKeypoints() {
        return keypoints;
    }

    public float getScore() {
        return score;
    }

    public float getKeypointThreshold() {
        return keypointThreshold;
    }

    public Size getBounds() {
        return bounds;
    }

    /**
     * A new pose with every keypoint moved from bounds to the coordinates of an image of the
     * given size; this pose is left unchanged.
     */
    public Pose scaledTo(Size size) {
        float sx = (float) size.getWidth() / bounds.getWidth();
        float sy = (float) size.getHeight() / bounds.getHeight();
        Keypoint[] scaled = new Keypoint[keypoints.length];
        for (int i = 0; i < keypoints.length; i++) {
            PointF p = keypoints[i].getPosition();
            scaled[i] = new Keypoint(new PointF(p.x * sx, p.y * sy), keypoints[i].getScore());
        }
        return new Pose(skeleton, scaled, score, keypointThreshold, size);
    }

    /**
     * One object per keypoint, in keypoint order: name (when the skeleton has one), score, x, y.
     */
    public JSONArray getKeypointsAsJsonArray() {
        JSONArray array = new JSONArray();
        String[] names = skeleton != null ? skeleton.getKeypointNames() : null;
        try {
            for (int i = 0; i < keypoints.length; i++) {
                JSONObject o = new JSONObject();
                if (names != null && i < names.length) o.put("name", names[i]);
                o.put("score", (double) keypoints[i].getScore());
                o.put("x", (double) keypoints[i].getPosition().x);
                o.put("y", (double) keypoints[i].getPosition().y);
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array;
    }
}
