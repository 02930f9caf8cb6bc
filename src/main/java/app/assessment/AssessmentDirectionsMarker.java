package app.assessment;

// Tag type that only selects a constructor overload of AssessmentToAssessmentDirections.
public class AssessmentDirectionsMarker {
  /**
   * No fields, so instances carry nothing beyond their type.
   */
  public AssessmentDirectionsMarker() {
  }
}
