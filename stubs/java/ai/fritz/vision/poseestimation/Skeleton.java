package ai.fritz.vision.poseestimation;

/**
 * Stand-in for the Fritz AI SDK skeleton (not served by any registry): the names of a pose's
 * keypoints, in keypoint order. Called: getKeypointNames().
 */
public class Skeleton {
    private final String[] keypointNames;

    public Skeleton(String[] keypointNames) {
        this.keypointNames = keypointNames;
    }

    public String[] getKeypointNames() {
        return keypointNames;
    }
}
