package org.opencv.android;

/**
 * Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader is in the Android AAR
 * only; this build uses the JVM artifact org.openpnp:opencv). Called member: initDebug(), which
 * loads the OpenCV natives that org.openpnp:opencv carries for this machine (x86 or Arm) and says
 * whether that worked.
 */
public class OpenCVLoader {
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
