/*
 * Provides two shared thread factories that differ only in the name they give new threads.
 */
package app.assetpack;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory BACKGROUND_FACTORY = new NamedThreadFactory(null);
    public static final ThreadFactory UPDATE_FACTORY = new NamedThreadFactory();
    // 0 names threads for update listeners, any other value for background work.
    public final int kind;

    public NamedThreadFactory() {
        kind = 0;
    }

    /**
     * The argument is ignored; its type only selects this constructor, which marks the background
     * variant.
     */
    public NamedThreadFactory(byte[] marker) {
        kind = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (kind != 0) {
            return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
