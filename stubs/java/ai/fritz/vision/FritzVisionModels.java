package ai.fritz.vision;

import java.util.Locale;

import ai.fritz.vision.poseestimation.PoseOnDeviceModel;

/**
 * Stand-in for the Fritz AI SDK model catalogue (not served by any registry). Called member:
 * getHumanPoseEstimationOnDeviceModel(ModelVariant). The pose model itself is not in this build
 * (and is not fetched); the model returned names an asset file that is absent.
 */
public final class FritzVisionModels {
    private FritzVisionModels() {
    }

    public static PoseOnDeviceModel getHumanPoseEstimationOnDeviceModel(ModelVariant variant) {
        return new PoseOnDeviceModel("human_pose_estimation_" + variant.name().toLowerCase(Locale.ROOT) + ".tflite");
    }
}
