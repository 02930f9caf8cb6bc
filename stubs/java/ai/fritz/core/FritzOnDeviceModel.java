package ai.fritz.core;

/**
 * Stand-in for the Fritz AI SDK's bundled model (not served by any registry): a model file path.
 * Called member: getModelPath().
 */
public class FritzOnDeviceModel {
    private final String modelPath;

    public FritzOnDeviceModel(String modelPath) {
        this.modelPath = modelPath;
    }

    public String getModelPath() {
        return modelPath;
    }
}
