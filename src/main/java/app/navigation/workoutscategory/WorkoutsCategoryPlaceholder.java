package app.navigation.workoutscategory;

/**
 * An empty type, passed to and ignored by a directions constructor.
 */
public class WorkoutsCategoryPlaceholder {}
