package app.nav.workout;

/**
 * Marker type taken by the public constructors of the directions in this package.
 */
public class DirectionsMarker {
}
