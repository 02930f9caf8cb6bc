/*
 * Receives a drill outcome: a completion result of type T, an error code with a message, or a
 * progress value.
 */
package il.priroria.playformlive;

public interface DrillResultCallback<T> {
    void onComplete(T result);
    void onError(int error, String message);
    void onProgress(double progress);
}
