/*
 * Empty type passed as the last constructor argument of both direction classes in this package.
 */
package app.play.playform.features.practice.practiceStart2;

public class DefaultsMarker {
}
