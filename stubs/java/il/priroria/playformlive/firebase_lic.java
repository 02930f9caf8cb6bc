package il.priroria.playformlive;

import android.content.Context;

/**
 * Stand-in for the playformlive licence validation (il.priroria.playformlive.firebase_lic), which
 * is not in the source and no registry serves. It ALWAYS refuses: validation.validate() returns
 * false and leaves the reason in validation.mError. It holds no key and nothing can make it pass.
 * Called members: getInstance(Context), validation.validate(), validation.mError, logEvent.
 */
public final class firebase_lic {
    private static firebase_lic sInstance;

    public final Validation validation = new Validation();

    private firebase_lic() {
    }

    public static synchronized firebase_lic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new firebase_lic();
        }
        return sInstance;
    }

    /**
     * The licence service would receive the SDK's events; with no service they go nowhere.
     */
    public void logEvent(String eventKey, String eventValue) {
    }

    public static final class Validation {
        public String mError = "";

        private Validation() {
        }

        public boolean validate() {
            mError = "licence validation is not available in this build";
            return false;
        }
    }
}
