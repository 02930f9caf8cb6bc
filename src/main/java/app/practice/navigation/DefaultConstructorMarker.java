package app.practice.navigation;

/**
 * Marker parameter type taken by the constructors of the navigation directions.
 */
public class DefaultConstructorMarker {
}
