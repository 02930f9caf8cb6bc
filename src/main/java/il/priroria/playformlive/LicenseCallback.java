/*
 * Callback that receives a single boolean result on completion.
 */
package il.priroria.playformlive;

public interface LicenseCallback {
    void onComplete(boolean result);
}
