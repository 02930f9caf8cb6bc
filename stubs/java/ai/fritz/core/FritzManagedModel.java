package ai.fritz.core;

/**
 * Stand-in for the Fritz AI SDK's downloadable model (not served by any registry). The project
 * names it only as a type bound in ai.fritz.vision.base.FeatureBase; no member is called.
 */
public abstract class FritzManagedModel {
}
