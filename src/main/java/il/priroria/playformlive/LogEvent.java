/*
 * Sink for key-value events; Bounce sends one on every error.
 */
package il.priroria.playformlive;

public interface LogEvent {
    void onEvent(String eventKey, String eventValue);
}
