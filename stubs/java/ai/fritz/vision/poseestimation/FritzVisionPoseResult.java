package ai.fritz.vision.poseestimation;

import java.util.List;

/**
 * Stand-in for the Fritz AI SDK pose result (not served by any registry). Called: getPoses().
 */
public class FritzVisionPoseResult {
    private final List<Pose> poses;

    public FritzVisionPoseResult(List<Pose> poses) {
        this.poses = poses;
    }

    public List<Pose> getPoses() {
        return poses;
    }
}
