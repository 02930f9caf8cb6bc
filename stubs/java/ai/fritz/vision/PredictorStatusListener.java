package ai.fritz.vision;

/**
 * Stand-in for the Fritz AI SDK listener of managed-model loading (not served by any registry).
 * The project names it only in ai.fritz.vision.base.FeatureBase signatures; no member is called.
 */
public interface PredictorStatusListener {
}
