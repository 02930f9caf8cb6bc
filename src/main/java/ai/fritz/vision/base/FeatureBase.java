package ai.fritz.vision.base;

import ai.fritz.core.FritzManagedModel;
import ai.fritz.core.FritzOnDeviceModel;
import ai.fritz.vision.PredictorStatusListener;

/**
 * Subclasses supply only the full getPredictor, the four-argument loadPredictor and
 * getDefaultOptions; every other overload funnels into those.
 */
public abstract class FeatureBase<
        Predictor extends FritzVisionPredictor,
        Options extends FritzVisionPredictorOptions,
        ManagedModel extends FritzManagedModel,
        OnDeviceModel extends FritzOnDeviceModel
        > {
    /** Gets a predictor using default options. */
    public Predictor getPredictor(OnDeviceModel onDeviceModel) {
        return getPredictor(onDeviceModel, getDefaultOptions());
    }

    /** Gets a predictor using passed in options. */
    public abstract Predictor getPredictor(OnDeviceModel onDeviceModel, Options options);

    /** Loads a predictor using default options. */
    public void loadPredictor(ManagedModel model, PredictorStatusListener predictorListener) {
        // Overloads without a force flag pass false, so a load is forced only when a caller passes
        // true explicitly.
        loadPredictor(model, getDefaultOptions(), predictorListener, false);
    }

    /** Loads a predictor using default options. */
    public void loadPredictor(ManagedModel model, PredictorStatusListener predictorListener, boolean force) {
        loadPredictor(model, getDefaultOptions(), predictorListener, force);
    }

    /** Loads a predictor using passed in options. */
    public void loadPredictor(ManagedModel model, Options options, PredictorStatusListener predictorListener) {
        loadPredictor(model, options, predictorListener, false);
    }

    /** Loads a predictor using passed in options. */
    public abstract void loadPredictor(ManagedModel model, Options options, PredictorStatusListener predictorListener, boolean force);

    /**
     * Called again by each overload that omits options, so it runs once per such call.
     */
    public abstract Options getDefaultOptions();
}
