/*
 * Empty marker type; ToExerciseDirections takes one as a constructor argument.
 */
package app.drill.navargs;

public class NoArgs {

}
