package ai.fritz.core;

import org.tensorflow.lite.Interpreter;

/**
 * Stand-in for the Fritz AI SDK interface (not served by any registry) that
 * ai.fritz.vision.base.FritzVisionPredictorOptions implements: it builds TensorFlow Lite
 * interpreter options.
 */
public interface TFLInterpreterOptionBuilder {
    Interpreter.Options buildInterpreterOptions();
}
