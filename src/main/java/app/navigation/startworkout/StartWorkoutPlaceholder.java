/*
 * An empty type, used only as an ignored constructor parameter.
 */
package app.navigation.startworkout;

public class StartWorkoutPlaceholder {}
