package ai.fritz.vision.poseestimation;

import ai.fritz.vision.base.FritzVisionPredictorOptions;

/**
 * Stand-in for the Fritz AI SDK pose options (not served by any registry): the project's
 * FritzVisionPredictorOptions plus the fields the project sets, minPoseThreshold and
 * maxPosesToDetect.
 */
public class FritzVisionPosePredictorOptions extends FritzVisionPredictorOptions {
    /**
     * Poses scoring below this are left out.
     */
    public float minPoseThreshold = 0f;

    /**
     * At most this many poses are returned per image.
     */
    public int maxPosesToDetect = 1;
}
