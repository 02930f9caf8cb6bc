package ai.fritz.vision;

import ai.fritz.core.FritzManagedModel;
import ai.fritz.vision.base.FeatureBase;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictor;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictorOptions;
import ai.fritz.vision.poseestimation.PoseOnDeviceModel;

/**
 * Stand-in for the Fritz AI SDK feature entry (not served by any registry). Called member:
 * FritzVision.PoseEstimation.getPredictor(model, options); PoseEstimation is a FeatureBase (the
 * project's ai.fritz.vision.base.FeatureBase) for pose estimation.
 */
public final class FritzVision {
    public static final PoseEstimationFeature PoseEstimation = new PoseEstimationFeature();

    private FritzVision() {
    }

    public static class PoseEstimationFeature extends FeatureBase<FritzVisionPosePredictor,
            FritzVisionPosePredictorOptions, FritzManagedModel, PoseOnDeviceModel> {

        @Override
        public FritzVisionPosePredictor getPredictor(PoseOnDeviceModel onDeviceModel, FritzVisionPosePredictorOptions options) {
            return new FritzVisionPosePredictor(onDeviceModel, options);
        }

        /**
         * Managed (downloaded) models are not available: nothing is downloaded in this build.
         */
        @Override
        public void loadPredictor(FritzManagedModel model, FritzVisionPosePredictorOptions options,
                                  PredictorStatusListener predictorListener, boolean force) {
            throw new UnsupportedOperationException("managed Fritz models are not available");
        }

        @Override
        public FritzVisionPosePredictorOptions getDefaultOptions() {
            return new FritzVisionPosePredictorOptions();
        }
    }
}
