/*
 * Turns three public settings into TensorFlow Lite interpreter options: with GPU on, a GPU
 * delegate that allows precision loss is added and the NNAPI flag is not applied; otherwise NNAPI
 * follows its field. Thread count is applied either way.
 */
package ai.fritz.vision.base;

import ai.fritz.core.TFLInterpreterOptionBuilder;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.gpu.GpuDelegate;

public class FritzVisionPredictorOptions implements TFLInterpreterOptionBuilder {
    /**
     * Use a GPU to run the model.
     */
    public boolean useGPU = false;

    /**
     * Use Android Neural Network API to run the Model.
     */
    public boolean useNNAPI = false;

    /**
     * Defaults to the processors available to the JVM when the options object is created.
     */
    public int numThreads = Runtime.getRuntime().availableProcessors();

    @Override
    public Interpreter.Options buildInterpreterOptions() {
        Interpreter.Options interpreterOptions = new Interpreter.Options();

        // GPU wins, so setting both flags true leaves NNAPI unset.
        if (this.useGPU) {
            GpuDelegate.Options gpuOptions = new GpuDelegate.Options();
            gpuOptions.setPrecisionLossAllowed(true);

            GpuDelegate gpuDelegate = new GpuDelegate(gpuOptions);
            interpreterOptions.addDelegate(gpuDelegate);
        } else {
            interpreterOptions.setUseNNAPI(this.useNNAPI);
        }

        interpreterOptions.setNumThreads(this.numThreads);

        return interpreterOptions;
    }
}
