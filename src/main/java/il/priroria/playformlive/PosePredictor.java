/*
 * Wraps a pose estimation predictor as a lazily created singleton. The first getInstance call
 * configures the library with the key, loads the accurate human pose on-device model and builds a
 * GPU-enabled predictor. Later calls return that same instance and ignore their arguments. Predict
 * runs the predictor on an image and rebuilds it from the stored model and options if it is null.
 */
package il.priroria.playformlive;

import ai.fritz.core.Fritz;
import ai.fritz.vision.FritzVision;
import ai.fritz.vision.FritzVisionImage;
import ai.fritz.vision.FritzVisionModels;
import ai.fritz.vision.ModelVariant;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictor;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictorOptions;
import ai.fritz.vision.poseestimation.FritzVisionPoseResult;
import ai.fritz.vision.poseestimation.PoseOnDeviceModel;

import android.content.Context;
import android.util.Log;

public class PosePredictor {
    private static final boolean sVerbose = true;
    private static PosePredictor sInstance = null;
    private FritzVisionPosePredictorOptions options;
    private FritzVisionPosePredictor predictor;
    private PoseOnDeviceModel model;

    private PosePredictor(Context context, String key) {
        initialize(context, key);
    }

    private void initialize(Context context, String key) {
        // The start time in nanoseconds; the end log divides the difference by 1,000,000 to report
        // whole milliseconds.
        long s = System.nanoTime();
        if (sVerbose)
            Log.d("playformlive", "start initialize pose predictor");
        Fritz.configure(context, key);
        model = FritzVisionModels.getHumanPoseEstimationOnDeviceModel(ModelVariant.ACCURATE);
        options = new FritzVisionPosePredictorOptions();
        options.useGPU = true;
        predictor = FritzVision.PoseEstimation.getPredictor(model, options);
        if (sVerbose)
            Log.d("playformlive", "end initialize pose predictor. time duration(ms):" + (int) ((System.nanoTime() - s) / 1000000));
    }

    /**
     * Once created, the instance is returned for any context or key, so a different key passed
     * later has no effect.
     */
    public static PosePredictor getInstance(Context context, String key) {
        if (sInstance != null) {
            return sInstance;
        }
        sInstance = new PosePredictor(context, key);
        return sInstance;
    }

    /**
     * Rebuilds the predictor from the saved model and options if the field is null, then returns
     * the result for the image.
     */
    public FritzVisionPoseResult Predict(FritzVisionImage image) {
        if (predictor == null) {
            predictor = FritzVision.PoseEstimation.getPredictor(model, options);
        }
        return predictor.predict(image);
    }

}
