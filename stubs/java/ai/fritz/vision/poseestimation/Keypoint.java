package ai.fritz.vision.poseestimation;

import android.graphics.PointF;

/**
 * Stand-in for the Fritz AI SDK keypoint (not served by any registry): one body part of a pose.
 * Called members: getPosition, setPosition, getScore.
 */
public class Keypoint {
    private PointF position;
    private final float score;

    public Keypoint(PointF position, float score) {
        this.position = position;
        this.score = score;
    }

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public float getScore() {
        return score;
    }
}
