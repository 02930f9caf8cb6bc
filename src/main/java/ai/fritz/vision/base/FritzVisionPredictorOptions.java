package ai.fritz.vision.base;

import ai.fritz.core.TFLInterpreterOptionBuilder;

import e0.b.a.b;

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
     * Defaults to the processor count at construction and is applied on every build, with or
     * without the GPU delegate.
     */
    public int numThreads = Runtime.getRuntime().availableProcessors();

    @Override
    public b.a buildInterpreterOptions() {
        b.a interpreterOptions = new b.a();

        // useNNAPI is read only when useGPU is false.
        if (this.useGPU) {
            GpuDelegate.a gpuOptions = new GpuDelegate.a();
            gpuOptions.a = true;

            GpuDelegate gpuDelegate = new GpuDelegate(gpuOptions);
            interpreterOptions.c.add(gpuDelegate);
        } else {
            interpreterOptions.b = this.useNNAPI;
        }

        interpreterOptions.a = this.numThreads;

        return interpreterOptions;
    }
}
