package ai.fritz.vision;

/**
 * Stand-in for the Fritz AI SDK model variant (not served by any registry). Called: ACCURATE.
 */
public enum ModelVariant {
    ACCURATE
}
