package ai.fritz.vision.poseestimation;

import ai.fritz.vision.FritzVisionImage;
import ai.fritz.vision.base.FritzVisionPredictor;

/**
 * Stand-in for the Fritz AI SDK pose predictor (not served by any registry). Called member:
 * predict(FritzVisionImage). The pose model is not in this build, so predict cannot run: it
 * throws IllegalStateException, which the callers' own error paths receive. A test may extend
 * this class and override predict to return given poses.
 */
public class FritzVisionPosePredictor extends FritzVisionPredictor {
    private final PoseOnDeviceModel model;
    private final FritzVisionPosePredictorOptions options;

    public FritzVisionPosePredictor(PoseOnDeviceModel model, FritzVisionPosePredictorOptions options) {
        this.model = model;
        this.options = options;
    }

    public PoseOnDeviceModel getModel() {
        return model;
    }

    public FritzVisionPosePredictorOptions getOptions() {
        return options;
    }

    public FritzVisionPoseResult predict(FritzVisionImage image) {
        throw new IllegalStateException("pose model is not available: " + model.getModelPath());
    }
}
