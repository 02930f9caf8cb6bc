package ai.fritz.core;

import android.content.Context;

/**
 * Stand-in for the Fritz AI SDK entry point (ai.fritz:core, not served by any registry).
 * Only the member the project calls: configure(Context, key). It keeps the application context
 * and the key; it checks nothing and fetches nothing.
 */
public final class Fritz {
    private static Context appContext;
    private static String apiKey;

    private Fritz() {
    }

    public static synchronized void configure(Context context, String key) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        apiKey = key;
    }
}
