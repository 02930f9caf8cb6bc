package app.assessment;

// Tag type that only selects a constructor overload of AssessmentToGoProDirections.
public class AssessmentToGoProDirectionsMarker {
  /**
   * No fields, so instances carry nothing beyond their type.
   */
  public AssessmentToGoProDirectionsMarker() {
  }
}
