package il.priroria.playformlive;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The shooting power drill. Its computation is not part of this source: past the licence check,
 * CalculateDrill reports that the component is not initialized (405).
 */
public class PowerKick implements Drill {
    private static final String TAG = "playformlive_PK";
    private final firebase_lic mLicense;
    private final LogEvent mLogEvent;
    private final String mKey;
    /**
     * The area of the frame where the ball lies, in video pixels.
     */
    private int mBallX, mBallY, mBallWidth, mBallHeight;

    public PowerKick(Context context, String key, LogEvent logger) {
        mKey = key;
        mLogEvent = logger;
        mLicense = firebase_lic.getInstance(context);
    }

    public void SetBallRect(int x, int y, int width, int height) {
        mBallX = x;
        mBallY = y;
        mBallWidth = width;
        mBallHeight = height;
    }

    @Override
    public void CalculateDrill(File video, Player player, DrillResultCallback cb) {
        // On license failure the error is reported with code 404 and nothing else runs.
        if (!mLicense.validation.validate()) {
            Log.d(TAG, "playformlive component license validation has failed: " + mLicense.validation.mError);
            cb.onError(404, "playformlive component license validation has failed: " + mLicense.validation.mError);
            return;
        }
        Log.d(TAG, "playformlive component has not been initialized");
        mLogEvent.onEvent("Playformlive_Error", "Playformlive_Error_405");
        cb.onError(405, "playformlive component has not been initialized");
    }
}
