/*
 * Empty type used only as the last constructor parameter of ToPracticeRecordDirectionsArgs.
 */
package app.practice.args;

public class ConstructorMarker {
}
