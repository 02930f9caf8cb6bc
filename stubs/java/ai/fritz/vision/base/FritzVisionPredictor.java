package ai.fritz.vision.base;

/**
 * Stand-in for the Fritz AI SDK predictor base (not served by any registry). The project names it
 * only as a type bound in FeatureBase; no member is called.
 */
public abstract class FritzVisionPredictor {
}
