package ai.fritz.vision.poseestimation;

import ai.fritz.core.FritzOnDeviceModel;

/**
 * Stand-in for the Fritz AI SDK pose model (not served by any registry). Called: getModelPath().
 */
public class PoseOnDeviceModel extends FritzOnDeviceModel {
    public PoseOnDeviceModel(String modelPath) {
        super(modelPath);
    }
}
