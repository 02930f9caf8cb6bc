package ai.fritz.vision;

public final class R {
    private R() {}

    public static final class attr {
        public static final int gpuimage_show_loading = 2130969079;
        public static final int gpuimage_surface_type = 2130969080;

        private attr() {}
    }

    public static final class id {
        public static final int surface_view = 2131362764;
        public static final int texture_view = 2131362807;

        private id() {}
    }

    public static final class string {
        public static final int api_base = 2131951660;
        public static final int app_name = 2131951661;

        private string() {}
    }

    public static final class styleable {
        public static final int[] GPUImageView = {2130969079, 2130969080};
        public static final int GPUImageView_gpuimage_show_loading = 0;
        public static final int GPUImageView_gpuimage_surface_type = 1;

        private styleable() {}
    }
}
